/*
 * Dagger factory for FaqInteractor. It holds one Provider per constructor argument. On each get()
 * it asks every provider for a value and passes the values, in constructor order, to newInstance,
 * which calls the constructor. create() wraps the providers without calling them. newInstance
 * builds one directly from objects a caller already holds.
 */
package cyvatix.profile.old.screen.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FaqInteractor on every get().
 */
public final class FaqInteractor_Factory implements Factory<FaqInteractor> {
  /**
   * Asked again on each get(), so whether each FaqInteractor shares a repository depends on how
   * this provider is scoped.
   */
  public final Provider<ru.cyvatix.repositories.faq.FaqRepository> faqRepositoryProvider;

  public final Provider<ru.cyvatix.source.DeviceDataProvider> deviceDataProvider;

  public final Provider<ru.cyvatix.core.identification.UserIdentificationPrefs> userIdentificationPrefsProvider;

  public FaqInteractor_Factory(Provider<ru.cyvatix.repositories.faq.FaqRepository> faqRepositoryProvider,
      Provider<ru.cyvatix.source.DeviceDataProvider> deviceDataProvider,
      Provider<ru.cyvatix.core.identification.UserIdentificationPrefs> userIdentificationPrefsProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
  }

  @Override
  public FaqInteractor get() {
    // The order must match FaqInteractor's constructor: repository, device data, identification
    // prefs. The types are distinct, so a swap fails to compile.
    return newInstance(faqRepositoryProvider.get(), deviceDataProvider.get(), userIdentificationPrefsProvider.get());
  }

  public static FaqInteractor_Factory create(Provider<ru.cyvatix.repositories.faq.FaqRepository> faqRepositoryProvider,
      Provider<ru.cyvatix.source.DeviceDataProvider> deviceDataProvider,
      Provider<ru.cyvatix.core.identification.UserIdentificationPrefs> userIdentificationPrefsProvider) {
    return new FaqInteractor_Factory(faqRepositoryProvider, deviceDataProvider, userIdentificationPrefsProvider);
  }

  public static FaqInteractor newInstance(ru.cyvatix.repositories.faq.FaqRepository faqRepository, ru.cyvatix.source.DeviceDataProvider deviceData, ru.cyvatix.core.identification.UserIdentificationPrefs userIdentificationPrefs) {
    return new FaqInteractor(faqRepository, deviceData, userIdentificationPrefs);
  }
}
