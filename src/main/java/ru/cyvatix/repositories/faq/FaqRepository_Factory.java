/*
 * Supplies FaqRepository to Dagger from two providers, the database manager and the mobile info
 * service, and asks each for its value only when get() runs.
 */
package ru.cyvatix.repositories.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FaqRepository on every get().
 */
public final class FaqRepository_Factory implements Factory<FaqRepository> {
  public final Provider<ru.cyvatix.db.CyvatixDbManager> cyvatixDbManagerProvider;

  public final Provider<ru.cyvatix.api.mobileinfo.MobileInfoApi.Service> mobileInfoServiceProvider;

  public FaqRepository_Factory(Provider<ru.cyvatix.db.CyvatixDbManager> cyvatixDbManagerProvider,
      Provider<ru.cyvatix.api.mobileinfo.MobileInfoApi.Service> mobileInfoServiceProvider) {
    this.cyvatixDbManagerProvider = cyvatixDbManagerProvider;
    this.mobileInfoServiceProvider = mobileInfoServiceProvider;
  }

  /**
   * Resolves both providers on every call, so a provider that builds afresh gives each repository
   * its own instances.
   */
  @Override
  public FaqRepository get() {
    return newInstance(cyvatixDbManagerProvider.get(), mobileInfoServiceProvider.get());
  }

  public static FaqRepository_Factory create(Provider<ru.cyvatix.db.CyvatixDbManager> cyvatixDbManagerProvider,
      Provider<ru.cyvatix.api.mobileinfo.MobileInfoApi.Service> mobileInfoServiceProvider) {
    return new FaqRepository_Factory(cyvatixDbManagerProvider, mobileInfoServiceProvider);
  }

  /**
   * Builds the repository from dependencies the caller already holds, with no providers.
   */
  public static FaqRepository newInstance(ru.cyvatix.db.CyvatixDbManager cyvatixDbManager, ru.cyvatix.api.mobileinfo.MobileInfoApi.Service mobileInfoService) {
    return new FaqRepository(cyvatixDbManager, mobileInfoService);
  }
}
