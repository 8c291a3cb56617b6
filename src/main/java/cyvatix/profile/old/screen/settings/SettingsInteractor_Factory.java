/*
 * Dagger factory for SettingsInteractor. It keeps one Provider for each of the interactor's 13
 * constructor arguments. Each get() pulls one value from every provider and hands the values, in
 * constructor order, to newInstance, which calls the constructor. create() only wraps the
 * providers, so nothing is resolved until get() runs. Each get() makes a new interactor. Whether
 * those interactors share their dependencies depends on how each provider is scoped, not on this
 * class.
 */
package cyvatix.profile.old.screen.settings;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.shared.citizenship.domain.usecase.ObserveUserCitizenshipUseCase;
import cyvatix.shared.profile.domain.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.firebase.FirebaseRepository;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.search.SearchDashboard;

/**
 * Builds a SettingsInteractor on every get().
 */
public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
  /**
   * Supplies the use case whose stream of citizenship codes the interactor turns into country
   * names.
   */
  public final Provider<ObserveUserCitizenshipUseCase> observeUserCitizenshipProvider;

  /**
   * Supplies the preferences holding the currency code, unit system and per-passenger price
   * setting, which the interactor reads and writes.
   */
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<DevSettings> devSettingsProvider;

  /**
   * Supplies the flag store the interactor asks whether the citizenship setting is on.
   */
  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  /**
   * Supplies the current region and language the interactor uses to name the region and the
   * citizenship country.
   */
  public final Provider<LocaleRepository> localeRepositoryProvider;

  public final Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  public final Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider;

  public final Provider<SearchDashboard> searchDashboardProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Takes the providers in the same order as the interactor's constructor takes its values.
   */
  public SettingsInteractor_Factory(Provider<ObserveUserCitizenshipUseCase> observeUserCitizenshipProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<DevSettings> devSettingsProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      Provider<SearchDashboard> searchDashboardProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    // The providers are only stored here; none is called until get().
    this.observeUserCitizenshipProvider = observeUserCitizenshipProvider;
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
    // One value per provider, in constructor order. All 13 types differ, so a misordered argument
    // fails to compile rather than landing in the wrong parameter. Every call asks each provider
    // again, including those whose values the interactor keeps without reading in its shown
    // members.
    return newInstance(observeUserCitizenshipProvider.get(), appPreferencesProvider.get(), devSettingsProvider.get(), featureFlagsRepositoryProvider.get(), firebaseRepositoryProvider.get(), placesRepositoryProvider.get(), profileRepositoryProvider.get(), profileStorageProvider.get(), localeRepositoryProvider.get(), commonSubscriptionsRepositoryProvider.get(), persistentCacheInvalidatorProvider.get(), searchDashboardProvider.get(), searchParamsRepositoryProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so building the factory costs no dependency
   * lookups.
   */
  public static SettingsInteractor_Factory create(Provider<ObserveUserCitizenshipUseCase> observeUserCitizenshipProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<DevSettings> devSettingsProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      Provider<SearchDashboard> searchDashboardProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new SettingsInteractor_Factory(observeUserCitizenshipProvider, appPreferencesProvider, devSettingsProvider, featureFlagsRepositoryProvider, firebaseRepositoryProvider, placesRepositoryProvider, profileRepositoryProvider, profileStorageProvider, localeRepositoryProvider, commonSubscriptionsRepositoryProvider, persistentCacheInvalidatorProvider, searchDashboardProvider, searchParamsRepositoryProvider);
  }

  /**
   * Builds an interactor from objects the caller already holds, without going through the
   * providers; each call makes a new SettingsInteractor.
   */
  public static SettingsInteractor newInstance(ObserveUserCitizenshipUseCase observeUserCitizenship,
      AppPreferences appPreferences, DevSettings devSettings,
      FeatureFlagsRepository featureFlagsRepository, FirebaseRepository firebaseRepository,
      PlacesRepository placesRepository, ProfileRepository profileRepository,
      ProfileStorage profileStorage, LocaleRepository localeRepository,
      CommonSubscriptionsRepository commonSubscriptionsRepository,
      PersistentCacheInvalidator persistentCacheInvalidator, SearchDashboard searchDashboard,
      SearchParamsRepository searchParamsRepository) {
    // Values pass through unchanged and in the same order as the parameters.
    return new SettingsInteractor(observeUserCitizenship, appPreferences, devSettings, featureFlagsRepository, firebaseRepository, placesRepository, profileRepository, profileStorage, localeRepository, commonSubscriptionsRepository, persistentCacheInvalidator, searchDashboard, searchParamsRepository);
  }
}
