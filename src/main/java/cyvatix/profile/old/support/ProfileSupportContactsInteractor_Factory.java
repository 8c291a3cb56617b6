/*
 * Supplies ProfileSupportContactsInteractor to a Dagger graph from two providers: the support
 * contacts interactor and the app preferences. The constructor and create only keep the providers.
 * get() resolves both and passes them to newInstance, which can also be called directly when both
 * objects are already at hand.
 */
package cyvatix.profile.old.support;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ProfileSupportContactsInteractor on every get().
 */
public final class ProfileSupportContactsInteractor_Factory implements Factory<ProfileSupportContactsInteractor> {
  public final Provider<ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor> supportContactsInteractorProvider;

  public final Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider;

  public ProfileSupportContactsInteractor_Factory(Provider<ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor> supportContactsInteractorProvider,
      Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider) {
    this.supportContactsInteractorProvider = supportContactsInteractorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ProfileSupportContactsInteractor get() {
    // Java evaluates arguments left to right, so the contacts provider is asked before the
    // preferences one; if the first throws, the second is never asked.
    return newInstance(supportContactsInteractorProvider.get(), appPreferencesProvider.get());
  }

  public static ProfileSupportContactsInteractor_Factory create(Provider<ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor> supportContactsInteractorProvider,
      Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider) {
    return new ProfileSupportContactsInteractor_Factory(supportContactsInteractorProvider, appPreferencesProvider);
  }

  /**
   * No provider is involved here: it builds straight from the given objects, in the constructor's
   * parameter order.
   */
  public static ProfileSupportContactsInteractor newInstance(ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor supportContactsInteractor, cyvatix.common.preferences.AppPreferences appPreferences) {
    return new ProfileSupportContactsInteractor(supportContactsInteractor, appPreferences);
  }
}
