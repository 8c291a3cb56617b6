/*
 * Supplies ProfileHomeDependencies to dependency injection through Dagger's Factory interface. It
 * stores forty-five Providers, one per constructor argument of ProfileHomeDependencies, and calls
 * them only when get() runs. get() pulls one value from each provider and hands them all to
 * newInstance, which passes them positionally to the constructor; create() is a static twin of the
 * public constructor. The same forty-five-item order appears in the fields, the constructor,
 * get(), create() and newInstance, so adding, removing or moving a dependency means changing all
 * five lists in step.
 */
package cyvatix.profile.home;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ProfileHomeDependencies on every get().
 */
public final class ProfileHomeDependencies_Factory implements Factory<ProfileHomeDependencies> {
  /**
   * Position 1 of 45. The order of the fields binds nothing by itself; what binds is the argument
   * order of the constructor and of newInstance, which this list mirrors.
   */
  public final Provider<com.ixdelia.utils.AppBuildInfo> appBuildInfoProvider;

  /**
   * Application at 2, Resources at 37 and SharedPreferences at 40 are the only platform types
   * here; the other forty-two are app or library types.
   */
  public final Provider<android.app.Application> applicationProvider;

  public final Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider;

  /**
   * One of four router types, with AuthRouter at 8, CitizenshipInfoRouter at 12 and
   * CitizenshipRouter at 13; each has its own slot and is resolved separately.
   */
  public final Provider<cyvatix.common.navigation.AppRouter> appRouterProvider;

  /**
   * Positions 5 and 6 hold two statistics types from different packages, AsAppStatistics and
   * StatisticsTracker; they are separate arguments, each asked for on its own.
   */
  public final Provider<ru.cyvatix.statistics.AsAppStatistics> asAppStatisticsProvider;

  public final Provider<cyvatix.common.statistics.api.StatisticsTracker> statisticsTrackerProvider;

  public final Provider<ru.cyvatix.db.CyvatixDbManager> cyvatixDbManagerProvider;

  public final Provider<cyvatix.profile.auth.api.AuthRouter> authRouterProvider;

  /**
   * Position 9: the field is named for a user auth repository, but its type is AuthRepository, and
   * newInstance calls the argument userAuthRepository. Search by the type when tracing it.
   */
  public final Provider<cyvatix.shared.auth.domain.repository.AuthRepository> userAuthRepositoryProvider;

  /**
   * Positions 10 to 13 hold four citizenship types in pairs, two repositories and then two
   * routers. Each pair comes from two different packages, so keep the order of each pair in every
   * list.
   */
  public final Provider<cyvatix.shared.citizenship.domain.repository.CitizenshipRepository> citizenshipRepositoryProvider;

  public final Provider<cyvatix.feature.citizenship.domain.repository.CitizenshipInfoRepository> citizenshipInfoRepositoryProvider;

  public final Provider<cyvatix.feature.citizenship.ui.info.CitizenshipInfoRouter> citizenshipInfoRouterProvider;

  public final Provider<cyvatix.feature.citizenship.ui.CitizenshipRouter> citizenshipRouterProvider;

  /**
   * Position 14 is the same ClipboardRepository type that InstructionViewModel copies order and
   * phone numbers with.
   */
  public final Provider<cyvatix.common.clipboard.domain.ClipboardRepository> clipboardRepositoryProvider;

  public final Provider<ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  /**
   * Positions 16 and 17, CountryRepository and CountriesRepository, are distinct types from
   * separate packages with near-identical names; the package tells which slot an edit touches.
   */
  public final Provider<ru.cyvatix.repositories.countries.CountryRepository> countryRepositoryProvider;

  public final Provider<cyvatix.shared.country.domain.repository.CountriesRepository> countriesRepositoryProvider;

  /**
   * Position 18. The type already ends in Provider, so the field drops a second suffix, and
   * newInstance names the argument deviceData. The same holds for licenseUrlProvider at 25 and
   * stringProvider at 41.
   */
  public final Provider<ru.cyvatix.source.DeviceDataProvider> deviceDataProvider;

  public final Provider<ru.cyvatix.preferences.DevSettings> devSettingsProvider;

  public final Provider<ru.cyvatix.repositories.documents.DocumentsRepository> documentsRepositoryProvider;

  public final Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider;

  /**
   * Position 22: the field says email composer, the type is FeedbackEmailComposer, and the
   * newInstance argument is emailComposer.
   */
  public final Provider<com.calbelor.core.email.composer.FeedbackEmailComposer> emailComposerProvider;

  public final Provider<ru.cyvatix.firebase.FirebaseRepository> firebaseRepositoryProvider;

  public final Provider<ru.cyvatix.hotels.HotelsSearchInteractor> hotelsSearchInteractorProvider;

  /**
   * Position 25 is a Provider whose value is itself a LicenseUrlProvider. get() calls only the
   * outer get(), so the inner provider object is passed on without being asked for anything.
   */
  public final Provider<ru.cyvatix.api.LicenseUrlProvider> licenseUrlProvider;

  public final Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider;

  /**
   * Positions 27 and 28, LoginInteractor and LoginStatsInteractor, are separate types from the
   * same package, taken as separate arguments.
   */
  public final Provider<cyvatix.profile.auth.api.LoginInteractor> loginInteractorProvider;

  public final Provider<cyvatix.profile.auth.api.LoginStatsInteractor> loginStatsInteractorProvider;

  /**
   * Position 29 is the nested Service type of MobileInfoApi, written by its qualified name in all
   * five lists.
   */
  public final Provider<ru.cyvatix.api.mobileinfo.MobileInfoApi.Service> mobileInfoServiceProvider;

  public final Provider<cyvatix.profile.common.navigation.NavigationHolder> navigationHolderProvider;

  public final Provider<ru.cyvatix.db.PersistentCacheInvalidator> persistentCacheInvalidatorProvider;

  public final Provider<cyvatix.common.places.service.repository.PlacesRepository> placesRepositoryProvider;

  /**
   * Positions 33 to 36 hold four profile types: RetrofitProfileDataSource, ProfileRepository,
   * ProfileDocumentsRepository and ProfileStorage. Only the last two share a package.
   */
  public final Provider<cyvatix.shared.profile.data.datasource.RetrofitProfileDataSource> retrofitProfileDataSourceProvider;

  public final Provider<cyvatix.shared.profile.domain.repository.ProfileRepository> profileRepositoryProvider;

  public final Provider<ru.cyvatix.repositories.profile.ProfileDocumentsRepository> profileDocumentsRepositoryProvider;

  public final Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider;

  public final Provider<android.content.res.Resources> resourcesProvider;

  public final Provider<ru.cyvatix.search.SearchDashboard> searchDashboardProvider;

  public final Provider<ru.cyvatix.repositories.searching.params.SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<android.content.SharedPreferences> sharedPreferencesProvider;

  public final Provider<com.ixdelia.utils.resources.StringProvider> stringProvider;

  /**
   * Position 42 is named a support repository but typed SupportSocialNetworksRepository, so the
   * type name is the one to search for.
   */
  public final Provider<ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository> supportRepositoryProvider;

  public final Provider<com.ixdelia.utils.distance.UnitSystemFormatter> unitSystemFormatterProvider;

  public final Provider<ru.cyvatix.core.identification.UserIdentificationPrefs> userIdentificationPrefsProvider;

  /**
   * Position 45, the last, holds the only DAO type here and breaks the rough alphabetical order of
   * the list, so a new dependency's slot follows the argument order, not the alphabet.
   */
  public final Provider<cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao> findTicketContactSupportHistoryDaoProvider;

  /**
   * Stores each provider without calling it. Building the values here would fix one set for the
   * factory's whole lifetime, whereas deferring to get() lets each call see what the providers
   * return at that time.
   */
  public ProfileHomeDependencies_Factory(Provider<com.ixdelia.utils.AppBuildInfo> appBuildInfoProvider,
      Provider<android.app.Application> applicationProvider,
      Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider,
      Provider<cyvatix.common.navigation.AppRouter> appRouterProvider,
      Provider<ru.cyvatix.statistics.AsAppStatistics> asAppStatisticsProvider,
      Provider<cyvatix.common.statistics.api.StatisticsTracker> statisticsTrackerProvider,
      Provider<ru.cyvatix.db.CyvatixDbManager> cyvatixDbManagerProvider,
      Provider<cyvatix.profile.auth.api.AuthRouter> authRouterProvider,
      Provider<cyvatix.shared.auth.domain.repository.AuthRepository> userAuthRepositoryProvider,
      Provider<cyvatix.shared.citizenship.domain.repository.CitizenshipRepository> citizenshipRepositoryProvider,
      Provider<cyvatix.feature.citizenship.domain.repository.CitizenshipInfoRepository> citizenshipInfoRepositoryProvider,
      Provider<cyvatix.feature.citizenship.ui.info.CitizenshipInfoRouter> citizenshipInfoRouterProvider,
      Provider<cyvatix.feature.citizenship.ui.CitizenshipRouter> citizenshipRouterProvider,
      Provider<cyvatix.common.clipboard.domain.ClipboardRepository> clipboardRepositoryProvider,
      Provider<ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<ru.cyvatix.repositories.countries.CountryRepository> countryRepositoryProvider,
      Provider<cyvatix.shared.country.domain.repository.CountriesRepository> countriesRepositoryProvider,
      Provider<ru.cyvatix.source.DeviceDataProvider> deviceDataProvider,
      Provider<ru.cyvatix.preferences.DevSettings> devSettingsProvider,
      Provider<ru.cyvatix.repositories.documents.DocumentsRepository> documentsRepositoryProvider,
      Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<com.calbelor.core.email.composer.FeedbackEmailComposer> emailComposerProvider,
      Provider<ru.cyvatix.firebase.FirebaseRepository> firebaseRepositoryProvider,
      Provider<ru.cyvatix.hotels.HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<ru.cyvatix.api.LicenseUrlProvider> licenseUrlProvider,
      Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider,
      Provider<cyvatix.profile.auth.api.LoginInteractor> loginInteractorProvider,
      Provider<cyvatix.profile.auth.api.LoginStatsInteractor> loginStatsInteractorProvider,
      Provider<ru.cyvatix.api.mobileinfo.MobileInfoApi.Service> mobileInfoServiceProvider,
      Provider<cyvatix.profile.common.navigation.NavigationHolder> navigationHolderProvider,
      Provider<ru.cyvatix.db.PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      Provider<cyvatix.common.places.service.repository.PlacesRepository> placesRepositoryProvider,
      Provider<cyvatix.shared.profile.data.datasource.RetrofitProfileDataSource> retrofitProfileDataSourceProvider,
      Provider<cyvatix.shared.profile.domain.repository.ProfileRepository> profileRepositoryProvider,
      Provider<ru.cyvatix.repositories.profile.ProfileDocumentsRepository> profileDocumentsRepositoryProvider,
      Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider,
      Provider<android.content.res.Resources> resourcesProvider,
      Provider<ru.cyvatix.search.SearchDashboard> searchDashboardProvider,
      Provider<ru.cyvatix.repositories.searching.params.SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<android.content.SharedPreferences> sharedPreferencesProvider,
      Provider<com.ixdelia.utils.resources.StringProvider> stringProvider,
      Provider<ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository> supportRepositoryProvider,
      Provider<com.ixdelia.utils.distance.UnitSystemFormatter> unitSystemFormatterProvider,
      Provider<ru.cyvatix.core.identification.UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao> findTicketContactSupportHistoryDaoProvider) {
    // Forty-five plain assignments in parameter order; each final field is set once here and
    // cannot be reassigned later.
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appRouterProvider = appRouterProvider;
    this.asAppStatisticsProvider = asAppStatisticsProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.cyvatixDbManagerProvider = cyvatixDbManagerProvider;
    this.authRouterProvider = authRouterProvider;
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    this.citizenshipRepositoryProvider = citizenshipRepositoryProvider;
    this.citizenshipInfoRepositoryProvider = citizenshipInfoRepositoryProvider;
    this.citizenshipInfoRouterProvider = citizenshipInfoRouterProvider;
    this.citizenshipRouterProvider = citizenshipRouterProvider;
    this.clipboardRepositoryProvider = clipboardRepositoryProvider;
    this.commonSubscriptionsRepositoryProvider = commonSubscriptionsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.countriesRepositoryProvider = countriesRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.emailComposerProvider = emailComposerProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
    this.licenseUrlProvider = licenseUrlProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.loginStatsInteractorProvider = loginStatsInteractorProvider;
    this.mobileInfoServiceProvider = mobileInfoServiceProvider;
    this.navigationHolderProvider = navigationHolderProvider;
    this.persistentCacheInvalidatorProvider = persistentCacheInvalidatorProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.retrofitProfileDataSourceProvider = retrofitProfileDataSourceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileDocumentsRepositoryProvider = profileDocumentsRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.resourcesProvider = resourcesProvider;
    this.searchDashboardProvider = searchDashboardProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.stringProvider = stringProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.unitSystemFormatterProvider = unitSystemFormatterProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
    // This is the last assignment. A final field left out of this run would be unassigned and fail
    // to compile, so the constructor cannot silently drop a provider.
    this.findTicketContactSupportHistoryDaoProvider = findTicketContactSupportHistoryDaoProvider;
  }

  /**
   * Each call builds a fresh ProfileHomeDependencies; whether the values inside are shared between
   * calls depends only on how each provider is scoped.
   */
  @Override
  public ProfileHomeDependencies get() {
    // Java evaluates the forty-five get() calls left to right, so providers are asked in field
    // order. If one throws, the later ones are never asked and no ProfileHomeDependencies is
    // built.
    return newInstance(appBuildInfoProvider.get(), applicationProvider.get(), appPreferencesProvider.get(), appRouterProvider.get(), asAppStatisticsProvider.get(), statisticsTrackerProvider.get(), cyvatixDbManagerProvider.get(), authRouterProvider.get(), userAuthRepositoryProvider.get(), citizenshipRepositoryProvider.get(), citizenshipInfoRepositoryProvider.get(), citizenshipInfoRouterProvider.get(), citizenshipRouterProvider.get(), clipboardRepositoryProvider.get(), commonSubscriptionsRepositoryProvider.get(), countryRepositoryProvider.get(), countriesRepositoryProvider.get(), deviceDataProvider.get(), devSettingsProvider.get(), documentsRepositoryProvider.get(), featureFlagsRepositoryProvider.get(), emailComposerProvider.get(), firebaseRepositoryProvider.get(), hotelsSearchInteractorProvider.get(), licenseUrlProvider.get(), localeRepositoryProvider.get(), loginInteractorProvider.get(), loginStatsInteractorProvider.get(), mobileInfoServiceProvider.get(), navigationHolderProvider.get(), persistentCacheInvalidatorProvider.get(), placesRepositoryProvider.get(), retrofitProfileDataSourceProvider.get(), profileRepositoryProvider.get(), profileDocumentsRepositoryProvider.get(), profileStorageProvider.get(), resourcesProvider.get(), searchDashboardProvider.get(), searchParamsRepositoryProvider.get(), sharedPreferencesProvider.get(), stringProvider.get(), supportRepositoryProvider.get(), unitSystemFormatterProvider.get(), userIdentificationPrefsProvider.get(), findTicketContactSupportHistoryDaoProvider.get());
  }

  /**
   * Static twin of the constructor, with the same forty-five parameters in the same order; it adds
   * nothing beyond calling new.
   */
  public static ProfileHomeDependencies_Factory create(Provider<com.ixdelia.utils.AppBuildInfo> appBuildInfoProvider,
      Provider<android.app.Application> applicationProvider,
      Provider<cyvatix.common.preferences.AppPreferences> appPreferencesProvider,
      Provider<cyvatix.common.navigation.AppRouter> appRouterProvider,
      Provider<ru.cyvatix.statistics.AsAppStatistics> asAppStatisticsProvider,
      Provider<cyvatix.common.statistics.api.StatisticsTracker> statisticsTrackerProvider,
      Provider<ru.cyvatix.db.CyvatixDbManager> cyvatixDbManagerProvider,
      Provider<cyvatix.profile.auth.api.AuthRouter> authRouterProvider,
      Provider<cyvatix.shared.auth.domain.repository.AuthRepository> userAuthRepositoryProvider,
      Provider<cyvatix.shared.citizenship.domain.repository.CitizenshipRepository> citizenshipRepositoryProvider,
      Provider<cyvatix.feature.citizenship.domain.repository.CitizenshipInfoRepository> citizenshipInfoRepositoryProvider,
      Provider<cyvatix.feature.citizenship.ui.info.CitizenshipInfoRouter> citizenshipInfoRouterProvider,
      Provider<cyvatix.feature.citizenship.ui.CitizenshipRouter> citizenshipRouterProvider,
      Provider<cyvatix.common.clipboard.domain.ClipboardRepository> clipboardRepositoryProvider,
      Provider<ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<ru.cyvatix.repositories.countries.CountryRepository> countryRepositoryProvider,
      Provider<cyvatix.shared.country.domain.repository.CountriesRepository> countriesRepositoryProvider,
      Provider<ru.cyvatix.source.DeviceDataProvider> deviceDataProvider,
      Provider<ru.cyvatix.preferences.DevSettings> devSettingsProvider,
      Provider<ru.cyvatix.repositories.documents.DocumentsRepository> documentsRepositoryProvider,
      Provider<com.ixdelia.core.featureflags.FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<com.calbelor.core.email.composer.FeedbackEmailComposer> emailComposerProvider,
      Provider<ru.cyvatix.firebase.FirebaseRepository> firebaseRepositoryProvider,
      Provider<ru.cyvatix.hotels.HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<ru.cyvatix.api.LicenseUrlProvider> licenseUrlProvider,
      Provider<cyvatix.common.locale.LocaleRepository> localeRepositoryProvider,
      Provider<cyvatix.profile.auth.api.LoginInteractor> loginInteractorProvider,
      Provider<cyvatix.profile.auth.api.LoginStatsInteractor> loginStatsInteractorProvider,
      Provider<ru.cyvatix.api.mobileinfo.MobileInfoApi.Service> mobileInfoServiceProvider,
      Provider<cyvatix.profile.common.navigation.NavigationHolder> navigationHolderProvider,
      Provider<ru.cyvatix.db.PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      Provider<cyvatix.common.places.service.repository.PlacesRepository> placesRepositoryProvider,
      Provider<cyvatix.shared.profile.data.datasource.RetrofitProfileDataSource> retrofitProfileDataSourceProvider,
      Provider<cyvatix.shared.profile.domain.repository.ProfileRepository> profileRepositoryProvider,
      Provider<ru.cyvatix.repositories.profile.ProfileDocumentsRepository> profileDocumentsRepositoryProvider,
      Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider,
      Provider<android.content.res.Resources> resourcesProvider,
      Provider<ru.cyvatix.search.SearchDashboard> searchDashboardProvider,
      Provider<ru.cyvatix.repositories.searching.params.SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<android.content.SharedPreferences> sharedPreferencesProvider,
      Provider<com.ixdelia.utils.resources.StringProvider> stringProvider,
      Provider<ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository> supportRepositoryProvider,
      Provider<com.ixdelia.utils.distance.UnitSystemFormatter> unitSystemFormatterProvider,
      Provider<ru.cyvatix.core.identification.UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao> findTicketContactSupportHistoryDaoProvider) {
    // Forwards every provider unchanged, so this argument list must match the constructor's
    // position for position.
    return new ProfileHomeDependencies_Factory(appBuildInfoProvider, applicationProvider, appPreferencesProvider, appRouterProvider, asAppStatisticsProvider, statisticsTrackerProvider, cyvatixDbManagerProvider, authRouterProvider, userAuthRepositoryProvider, citizenshipRepositoryProvider, citizenshipInfoRepositoryProvider, citizenshipInfoRouterProvider, citizenshipRouterProvider, clipboardRepositoryProvider, commonSubscriptionsRepositoryProvider, countryRepositoryProvider, countriesRepositoryProvider, deviceDataProvider, devSettingsProvider, documentsRepositoryProvider, featureFlagsRepositoryProvider, emailComposerProvider, firebaseRepositoryProvider, hotelsSearchInteractorProvider, licenseUrlProvider, localeRepositoryProvider, loginInteractorProvider, loginStatsInteractorProvider, mobileInfoServiceProvider, navigationHolderProvider, persistentCacheInvalidatorProvider, placesRepositoryProvider, retrofitProfileDataSourceProvider, profileRepositoryProvider, profileDocumentsRepositoryProvider, profileStorageProvider, resourcesProvider, searchDashboardProvider, searchParamsRepositoryProvider, sharedPreferencesProvider, stringProvider, supportRepositoryProvider, unitSystemFormatterProvider, userIdentificationPrefsProvider, findTicketContactSupportHistoryDaoProvider);
  }

  /**
   * Builds ProfileHomeDependencies from ready values without any Provider, so it can be called
   * directly. get() goes through it, which keeps the one positional constructor call in a single
   * place.
   */
  public static ProfileHomeDependencies newInstance(com.ixdelia.utils.AppBuildInfo appBuildInfo, android.app.Application application, cyvatix.common.preferences.AppPreferences appPreferences, cyvatix.common.navigation.AppRouter appRouter, ru.cyvatix.statistics.AsAppStatistics asAppStatistics, cyvatix.common.statistics.api.StatisticsTracker statisticsTracker, ru.cyvatix.db.CyvatixDbManager cyvatixDbManager, cyvatix.profile.auth.api.AuthRouter authRouter, cyvatix.shared.auth.domain.repository.AuthRepository userAuthRepository, cyvatix.shared.citizenship.domain.repository.CitizenshipRepository citizenshipRepository, cyvatix.feature.citizenship.domain.repository.CitizenshipInfoRepository citizenshipInfoRepository, cyvatix.feature.citizenship.ui.info.CitizenshipInfoRouter citizenshipInfoRouter, cyvatix.feature.citizenship.ui.CitizenshipRouter citizenshipRouter, cyvatix.common.clipboard.domain.ClipboardRepository clipboardRepository, ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository commonSubscriptionsRepository, ru.cyvatix.repositories.countries.CountryRepository countryRepository, cyvatix.shared.country.domain.repository.CountriesRepository countriesRepository, ru.cyvatix.source.DeviceDataProvider deviceData, ru.cyvatix.preferences.DevSettings devSettings, ru.cyvatix.repositories.documents.DocumentsRepository documentsRepository, com.ixdelia.core.featureflags.FeatureFlagsRepository featureFlagsRepository, com.calbelor.core.email.composer.FeedbackEmailComposer emailComposer, ru.cyvatix.firebase.FirebaseRepository firebaseRepository, ru.cyvatix.hotels.HotelsSearchInteractor hotelsSearchInteractor, ru.cyvatix.api.LicenseUrlProvider licenseUrl, cyvatix.common.locale.LocaleRepository localeRepository, cyvatix.profile.auth.api.LoginInteractor loginInteractor, cyvatix.profile.auth.api.LoginStatsInteractor loginStatsInteractor, ru.cyvatix.api.mobileinfo.MobileInfoApi.Service mobileInfoService, cyvatix.profile.common.navigation.NavigationHolder navigationHolder, ru.cyvatix.db.PersistentCacheInvalidator persistentCacheInvalidator, cyvatix.common.places.service.repository.PlacesRepository placesRepository, cyvatix.shared.profile.data.datasource.RetrofitProfileDataSource retrofitProfileDataSource, cyvatix.shared.profile.domain.repository.ProfileRepository profileRepository, ru.cyvatix.repositories.profile.ProfileDocumentsRepository profileDocumentsRepository, ru.cyvatix.repositories.profile.ProfileStorage profileStorage, android.content.res.Resources resources, ru.cyvatix.search.SearchDashboard searchDashboard, ru.cyvatix.repositories.searching.params.SearchParamsRepository searchParamsRepository, android.content.SharedPreferences sharedPreferences, com.ixdelia.utils.resources.StringProvider string, ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository supportRepository, com.ixdelia.utils.distance.UnitSystemFormatter unitSystemFormatter, ru.cyvatix.core.identification.UserIdentificationPrefs userIdentificationPrefs, cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao findTicketContactSupportHistoryDao) {
    // Passes the forty-five values to the constructor positionally. The parameter names here, such
    // as deviceData, licenseUrl and string, are local and need not match the field names.
    return new ProfileHomeDependencies(appBuildInfo, application, appPreferences, appRouter, asAppStatistics, statisticsTracker, cyvatixDbManager, authRouter, userAuthRepository, citizenshipRepository, citizenshipInfoRepository, citizenshipInfoRouter, citizenshipRouter, clipboardRepository, commonSubscriptionsRepository, countryRepository, countriesRepository, deviceData, devSettings, documentsRepository, featureFlagsRepository, emailComposer, firebaseRepository, hotelsSearchInteractor, licenseUrl, localeRepository, loginInteractor, loginStatsInteractor, mobileInfoService, navigationHolder, persistentCacheInvalidator, placesRepository, retrofitProfileDataSource, profileRepository, profileDocumentsRepository, profileStorage, resources, searchDashboard, searchParamsRepository, sharedPreferences, string, supportRepository, unitSystemFormatter, userIdentificationPrefs, findTicketContactSupportHistoryDao);
  }
}
