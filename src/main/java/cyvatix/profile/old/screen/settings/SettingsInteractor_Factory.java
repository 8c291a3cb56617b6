package cyvatix.profile.old.screen.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SettingsInteractor on every get().
 */
public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
  public final Provider<cyvatix.shared.citizenship.domain.usecase.ObserveUserCitizenshipUseCase> observeUserCitizenshipUseCaseProvider;

  public final Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider;

  public final Provider<ru.cyvatix.preferences.DevSettings> devSettingsProvider;

  public final Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<ru.cyvatix.firebase.FirebaseRepository> firebaseRepositoryProvider;

  public final Provider<cyvatix.common.places.service.repository.PlacesRepository> placesRepositoryProvider;

  public final Provider<cyvatix.shared.profile.domain.repository.ProfileRepository> profileRepositoryProvider;

  public final Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider;

  public final Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider;

  public final Provider<ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  public final Provider<ru.cyvatix.db.PersistentCacheInvalidator> persistentCacheInvalidatorProvider;

  public final Provider<ru.cyvatix.search.SearchDashboard> searchDashboardProvider;

  public final Provider<ru.cyvatix.repositories.searching.params.SearchParamsRepository> searchParamsRepositoryProvider;

  public SettingsInteractor_Factory(Provider<cyvatix.shared.citizenship.domain.usecase.ObserveUserCitizenshipUseCase> observeUserCitizenshipUseCaseProvider,
      Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider,
      Provider<ru.cyvatix.preferences.DevSettings> devSettingsProvider,
      Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<ru.cyvatix.firebase.FirebaseRepository> firebaseRepositoryProvider,
      Provider<cyvatix.common.places.service.repository.PlacesRepository> placesRepositoryProvider,
      Provider<cyvatix.shared.profile.domain.repository.ProfileRepository> profileRepositoryProvider,
      Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider,
      Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider,
      Provider<ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<ru.cyvatix.db.PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      Provider<ru.cyvatix.search.SearchDashboard> searchDashboardProvider,
      Provider<ru.cyvatix.repositories.searching.params.SearchParamsRepository> searchParamsRepositoryProvider) {
    this.observeUserCitizenshipUseCaseProvider = observeUserCitizenshipUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.commonSubscriptionsRepositoryProvider = commonSubscriptionsRepositoryProvider;
    this.persistentCacheInvalidatorProvider = persistentCacheInvalidatorProvider;
    this.searchDashboardProvider = searchDashboardProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public SettingsInteractor get() {
    return newInstance(observeUserCitizenshipUseCaseProvider.get(), appPreferencesProvider.get(), devSettingsProvider.get(), featureFlagsRepositoryProvider.get(), firebaseRepositoryProvider.get(), placesRepositoryProvider.get(), profileRepositoryProvider.get(), profileStorageProvider.get(), localeRepositoryProvider.get(), commonSubscriptionsRepositoryProvider.get(), persistentCacheInvalidatorProvider.get(), searchDashboardProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static SettingsInteractor_Factory create(Provider<cyvatix.shared.citizenship.domain.usecase.ObserveUserCitizenshipUseCase> observeUserCitizenshipUseCaseProvider,
      Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider,
      Provider<ru.cyvatix.preferences.DevSettings> devSettingsProvider,
      Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<ru.cyvatix.firebase.FirebaseRepository> firebaseRepositoryProvider,
      Provider<cyvatix.common.places.service.repository.PlacesRepository> placesRepositoryProvider,
      Provider<cyvatix.shared.profile.domain.repository.ProfileRepository> profileRepositoryProvider,
      Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider,
      Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider,
      Provider<ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<ru.cyvatix.db.PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      Provider<ru.cyvatix.search.SearchDashboard> searchDashboardProvider,
      Provider<ru.cyvatix.repositories.searching.params.SearchParamsRepository> searchParamsRepositoryProvider) {
    return new SettingsInteractor_Factory(observeUserCitizenshipUseCaseProvider, appPreferencesProvider, devSettingsProvider, featureFlagsRepositoryProvider, firebaseRepositoryProvider, placesRepositoryProvider, profileRepositoryProvider, profileStorageProvider, localeRepositoryProvider, commonSubscriptionsRepositoryProvider, persistentCacheInvalidatorProvider, searchDashboardProvider, searchParamsRepositoryProvider);
  }

  public static SettingsInteractor newInstance(cyvatix.shared.citizenship.domain.usecase.ObserveUserCitizenshipUseCase observeUserCitizenshipUseCase, cyvatix.common.preferences.AppPreferences appPreferences, ru.cyvatix.preferences.DevSettings devSettings, com.ixdelia.core.featureflags.FeatureFlagsRepository featureFlagsRepository, ru.cyvatix.firebase.FirebaseRepository firebaseRepository, cyvatix.common.places.service.repository.PlacesRepository placesRepository, cyvatix.shared.profile.domain.repository.ProfileRepository profileRepository, ru.cyvatix.repositories.profile.ProfileStorage profileStorage, cyvatix.common.locale.LocaleRepository localeRepository, ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository commonSubscriptionsRepository, ru.cyvatix.db.PersistentCacheInvalidator persistentCacheInvalidator, ru.cyvatix.search.SearchDashboard searchDashboard, ru.cyvatix.repositories.searching.params.SearchParamsRepository searchParamsRepository) {
    return new SettingsInteractor(observeUserCitizenshipUseCase, appPreferences, devSettings, featureFlagsRepository, firebaseRepository, placesRepository, profileRepository, profileStorage, localeRepository, commonSubscriptionsRepository, persistentCacheInvalidator, searchDashboard, searchParamsRepository);
  }
}
