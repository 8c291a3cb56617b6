/*
 * A Dagger factory that holds one Provider for each ProfileInteractor constructor argument. get()
 * resolves all seven providers in constructor order and passes the results to newInstance, which
 * calls the constructor directly. create is the static way to build the factory itself. Nothing is
 * cached in this class, so how often each dependency is created is up to the providers passed in.
 */
package ru.cyvatix.screen.profile.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ProfileInteractor on every get().
 */
public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  /**
   * These fields are public and final; only the constructor sets them.
   */
  public final Provider<cyvatix.shared.profile.domain.usecase.UpdateUserProfileCitizenshipUseCase> updateUserProfileCitizenshipUseCaseProvider;

  public final Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider;

  public final Provider<ru.cyvatix.repositories.settings.SettingsRepository> settingsRepositoryProvider;

  public final Provider<cyvatix.shared.profile.domain.repository.ProfileRepository> profileRepositoryProvider;

  public final Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider;

  public final Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider;

  public final Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider;

  /**
   * Every provider type is distinct, so passing the arguments in the wrong order fails to compile
   * instead of mixing up dependencies.
   */
  public ProfileInteractor_Factory(Provider<cyvatix.shared.profile.domain.usecase.UpdateUserProfileCitizenshipUseCase> updateUserProfileCitizenshipUseCaseProvider,
      Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider,
      Provider<ru.cyvatix.repositories.settings.SettingsRepository> settingsRepositoryProvider,
      Provider<cyvatix.shared.profile.domain.repository.ProfileRepository> profileRepositoryProvider,
      Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider,
      Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider,
      Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    // The providers are only stored here; no dependency is created until get().
    this.updateUserProfileCitizenshipUseCaseProvider = updateUserProfileCitizenshipUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public ProfileInteractor get() {
    // Java evaluates these arguments left to right, calling every provider once per get(), so a
    // provider that throws stops construction before the later ones run.
    return newInstance(updateUserProfileCitizenshipUseCaseProvider.get(), appPreferencesProvider.get(), settingsRepositoryProvider.get(), profileRepositoryProvider.get(), profileStorageProvider.get(), localeRepositoryProvider.get(), featureFlagsRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor and adds no checks.
   */
  public static ProfileInteractor_Factory create(Provider<cyvatix.shared.profile.domain.usecase.UpdateUserProfileCitizenshipUseCase> updateUserProfileCitizenshipUseCaseProvider,
      Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider,
      Provider<ru.cyvatix.repositories.settings.SettingsRepository> settingsRepositoryProvider,
      Provider<cyvatix.shared.profile.domain.repository.ProfileRepository> profileRepositoryProvider,
      Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider,
      Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider,
      Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new ProfileInteractor_Factory(updateUserProfileCitizenshipUseCaseProvider, appPreferencesProvider, settingsRepositoryProvider, profileRepositoryProvider, profileStorageProvider, localeRepositoryProvider, featureFlagsRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, so it can build an interactor without any Provider.
   */
  public static ProfileInteractor newInstance(cyvatix.shared.profile.domain.usecase.UpdateUserProfileCitizenshipUseCase updateUserProfileCitizenshipUseCase, cyvatix.common.preferences.AppPreferences appPreferences, ru.cyvatix.repositories.settings.SettingsRepository settingsRepository, cyvatix.shared.profile.domain.repository.ProfileRepository profileRepository, ru.cyvatix.repositories.profile.ProfileStorage profileStorage, cyvatix.common.locale.LocaleRepository localeRepository, com.ixdelia.core.featureflags.FeatureFlagsRepository featureFlagsRepository) {
    return new ProfileInteractor(updateUserProfileCitizenshipUseCase, appPreferences, settingsRepository, profileRepository, profileStorage, localeRepository, featureFlagsRepository);
  }
}
