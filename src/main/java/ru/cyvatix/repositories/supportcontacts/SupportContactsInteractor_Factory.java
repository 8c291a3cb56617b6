/*
 * A Dagger factory for SupportContactsInteractor. It keeps one provider per constructor argument,
 * and each get() asks both providers for a value and hands them to newInstance, which calls the
 * constructor. The static create() builds the factory from the two providers. newInstance also
 * builds an interactor straight from ready values, with no providers.
 */
package ru.cyvatix.repositories.supportcontacts;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SupportContactsInteractor on every get().
 */
public final class SupportContactsInteractor_Factory implements Factory<SupportContactsInteractor> {
  public final Provider<ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository> supportRepositoryProvider;

  public final Provider<ru.cyvatix.source.DeviceDataProvider> deviceDataProvider;

  public SupportContactsInteractor_Factory(Provider<ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository> supportRepositoryProvider,
      Provider<ru.cyvatix.source.DeviceDataProvider> deviceDataProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public SupportContactsInteractor get() {
    // Both providers are asked again on every call, so whether interactors share a repository
    // depends on the providers passed in; the argument order follows the constructor, repository
    // first.
    return newInstance(supportRepositoryProvider.get(), deviceDataProvider.get());
  }

  public static SupportContactsInteractor_Factory create(Provider<ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository> supportRepositoryProvider,
      Provider<ru.cyvatix.source.DeviceDataProvider> deviceDataProvider) {
    return new SupportContactsInteractor_Factory(supportRepositoryProvider, deviceDataProvider);
  }

  public static SupportContactsInteractor newInstance(ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository supportRepository, ru.cyvatix.source.DeviceDataProvider deviceData) {
    return new SupportContactsInteractor(supportRepository, deviceData);
  }
}
