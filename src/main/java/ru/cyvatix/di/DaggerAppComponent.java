/*
 * Wires the app's object graph and hands each object out through an accessor, mostly backed by
 * DoubleCheck providers that create the object at the first request and return that same object
 * afterwards. The constructor assigns provider fields in four initialize steps and then the search
 * ones, while the many providers written as field initializers already exist before the
 * constructor body starts. Because providers read their dependencies inside lambdas or method
 * references, a field assigned later in construction is only read at the first get(). Most network
 * services share one default OkHttp client, the filters' objects come from a nested filters
 * component built on demand, and accessors without a provider build a new object on every call.
 */
package ru.cyvatix.di;

import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase;
import cyvatix.flights.search.filters.data.FilterPresetsRepository;
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider;
import ru.cyvatix.search.SearchProgressUpdater;
import ru.cyvatix.search.SearchSourceStore;
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;
import cyvatix.flights.search.engine.SearchApi;
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository;
import com.ixdelia.utils.distance.UnitSystemFormatter;
import cyvatix.common.navigation.RouterRegistry;
import ru.cyvatix.repositories.location.LocationSearchRepository;
import android.app.Application;
import ru.cyvatix.api.ApiPathProvider;
import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import com.ixdelia.core.shortener.UrlShortener;
import java.util.List;
import okhttp3.Interceptor;
import ru.cyvatix.api.ApiPathProvider_Factory;
import ru.cyvatix.api.AppsflyerHeaderInterceptor;
import ru.cyvatix.api.AsDns;
import ru.cyvatix.api.buyreview.BuyReviewApi;
import ru.cyvatix.api.planes.PlanesService;
import ru.cyvatix.api.regula.RegulaService;
import ru.cyvatix.core.locale.RegionProvider;
import ru.cyvatix.api.mobiletracking.MobileTrackingService;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.squareup.moshi.Moshi;
import cyvatix.common.flagr.domain.repository.FlagrRepository;
import okhttp3.OkHttpClient;

import cyvatix.common.places.service.api.PlacesService;
import cyvatix.common.places.service.db.PlacesDatabaseModel;
import cyvatix.common.places.service.repository.PlacesRepository;
import ru.cyvatix.api.minprices.MinPricesService;
import ru.cyvatix.repositories.minprices.MinPricesRepository;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.ui.navigation.HotelsTab;

import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.AppBuildInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.rx.AppRxSchedulers;
import com.ixdelia.utils.rx.RxSchedulers;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.navigation.NavigatorHolder;
import cyvatix.common.preferences.AppPreferences;

import com.ixdelia.permissions.PermissionsDelegate;
import com.ixdelia.utils.resources.ResourcesStringProvider;
import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.badge.data.TripsCounterRepository;
import cyvatix.common.locale.AppLocaleRepository;
import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.performance.PerformanceTracker;
import cyvatix.common.remoteconfig.RemoteConfig;
import cyvatix.common.statistics.api.StatisticsTracker;
import java.util.Collections;
import ru.cyvatix.abtests.AbTestLocalConfig;
import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.analytics.StatisticsMapper;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.core.remoteconfig.RemoteConfigLogger;
import ru.cyvatix.remoteconfig.RemoteConfigModule_ProvideAbTestLocalConfigFactory;
import ru.cyvatix.remoteconfig.RemoteConfigModule_ProvideAbTestsRepositoryFactory;
import ru.cyvatix.remoteconfig.RemoteConfigModule_ProvideFirebaseRemoteConfigFactory;
import ru.cyvatix.remoteconfig.RemoteConfigModule_ProvideFlagrRepositoryFactory;
import ru.cyvatix.remoteconfig.RemoteConfigModule_ProvideFlagrServiceFactory;
import ru.cyvatix.remoteconfig.RemoteConfigModule_ProvideFlagrStorageFactory;
import ru.cyvatix.remoteconfig.RemoteConfigModule_ProvideRemoteConfigRepositoryFactory;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.repositories.searching.params.SearchParamsStorage;
import ru.cyvatix.repositories.searching.params.SearchParamsStorageImpl;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.statistics.AppStatisticsTracker;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;
import ru.cyvatix.statistics.data.FiltersStatsPersistentData;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;

import cyvatix.common.badge.domain.usecase.ClearHotelsCounterUseCase;
import cyvatix.common.badge.domain.usecase.ClearTripsCounterUseCase;
import cyvatix.common.badge.domain.usecase.GetHotelsCounterUseCase;
import cyvatix.common.badge.domain.usecase.GetTripsCounterUseCase;
import cyvatix.common.di.android.fragment.DaggerFragmentFactory;
import cyvatix.flights.booking.paymentsuccess.api.OpenHotelSearchEventRepository;
import cyvatix.profile.auth.api.AuthRouter;
import cyvatix.profile.auth.api.LoginInteractor;
import cyvatix.profile.auth.api.AuthFeatureApi;
import cyvatix.shared.notifications.NotificationUtils;
import ru.cyvatix.api.AppAccessRepository;
import ru.cyvatix.api.mobiletracking.InstallConversionTracker;
import ru.cyvatix.navigation.MainTabsProvider;
import ru.cyvatix.screen.restriction.AppAccessDelegate;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.search.SearchDashboardImpl;
import ru.cyvatix.screen.searchform.SearchFormValidatorState;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.statistics.NavigationStatisticsInteractor;
import ru.cyvatix.ui.SnackbarDelegate;
import ru.cyvatix.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.utils.CoreCyvatixUtils;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.search.SearchInfo;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppCrashHandler;
import ru.cyvatix.utils.email.EmailIntentWrapper;
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository;
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.CachedBannerConfigurationDataSource;
import cyvatix.common.currencies.CurrencyRatesRepository;
import ru.cyvatix.repositories.scripts.GateScriptsRepository;
import ru.cyvatix.repositories.partners.PartnersInfoRepository;
import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.repositories.plane.PlaneImageCacher;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.profile.ProfileDataUpdater;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.api.airlines.AirlinesInfoService;
import cyvatix.common.currencies.CurrencyRatesService;

/**
 * Dagger component for the whole app; app-wide objects are made once and kept.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field, unlike the search module, because assets(), contentResolver(),
   * emailComposer(), eventBus() and the banner configuration use case call its factories whenever
   * they are asked rather than through a cached provider.
   */
  public final AppModule appModule;

  /**
   * InstanceFactory returns the very object given to the builder on every get(), so no DoubleCheck
   * is needed; many providers below reach the application and its Resources through it.
   */
  public Provider<Application> applicationProvider;

  public Provider<AppBuildInfo> appBuildInfoProvider;

  public Provider<AppPreferences> provideAppPreferencesProvider;

  public Provider<DevSettings> provideDevSettingsProvider;

  public Provider<ColorProvider> provideColorProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<AppCrashHandler> provideAppCrashHandlerProvider;

  /**
   * Also backs profileStorage() and the email intent wrapper, so both names refer to this one
   * storage built over the shared SharedPreferences.
   */
  public Provider<ProfileStorage> provideAuthStorageProvider;

  public Provider<FeatureFlagsDefaultValueStorage> provideFeatureFlagsDefaultValueStorageProvider;

  public Provider<FeatureFlagsOverriddenValueStorage> provideFeatureFlagsOverriddenValueStorageProvider;

  public Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  /**
   * One instance serves the default client's error interceptor, the assisted booking error
   * interceptor and the email intent wrapper.
   */
  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<AppRouter> provideAppRouterProvider;

  public Provider<NavigatorHolder> navigatorHolderProvider;

  /**
   * Assigned near the end of the constructor, after all four initialize steps, so providers set up
   * earlier may reach it only through lambdas or method references.
   */
  public Provider<SearchInfo> provideSearchInfoProvider;

  public Provider<SortingTypeRepository> sortingTypeRepositoryProvider;

  public Provider<Moshi> moshiProvider;

  public Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  /**
   * Holds the same module object that the constructor passes to initialize2, where the statistics
   * providers capture it.
   */
  public final StatisticsModule statisticsModule;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<LocaleRepository> localeRepositoryProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<PerformanceTracker> performanceTrackerProvider;

  public Provider<PermissionsDelegate> permissionsDelegateProvider;

  public Provider<RemoteConfig> provideFirebaseRemoteConfigProvider;

  public Provider<AsRemoteConfigRepository> provideRemoteConfigRepositoryProvider;

  public Provider<AbTestLocalConfig> provideAbTestLocalConfigProvider;

  public Provider<AbTestRepository> provideAbTestsRepositoryProvider;

  public Provider<FlagrRepository> provideFlagrRepositoryProvider;

  public Provider<BuyStatisticsPersistentData> provideBrowserStatisticsPersistentDataProvider;

  public Provider<FiltersStatsPersistentData> provideFiltersPersistentDataProvider;

  public Provider<ResultsStatsPersistentData> provideResultsPersistentDataProvider;

  public Provider<StatisticsMapper> provideStatisticsMapperProvider;

  public Provider<StatsPrefsRepository> provideStatsPrefsRepositoryProvider;

  public Provider<TripsCounterRepository> tripsCounterRepositoryProvider;

  public Provider<AuthRouter> authRouterProvider;

  public Provider<LoginInteractor> loginInteractorProvider;

  public Provider<OpenHotelSearchEventRepository> openHotelSearchEventRepositoryProvider;

  public Provider<AppAccessDelegate> appAccessDelegateProvider;

  public Provider<SnackbarDelegate> snackbarDelegateProvider;

  public Provider<SearchParamsStorage> searchParamsStorageProvider;

  public Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  /**
   * As a field initializer this runs before the constructor body, so the provider exists before
   * initialize() is called; the SearchDashboardImpl itself is only made at the first get(), and
   * the app access delegate and search history repository share it.
   */
  public Provider<SearchDashboard> searchDashboardProvider = DoubleCheck.provider(SearchDashboardImpl::new);

  public Provider<SearchFormValidatorState> searchFormValidatorStateProvider = DoubleCheck.provider(SearchFormValidatorState::new);

  /**
   * The lambda reads statisticsTrackerProvider only at the first get(); when this initializer runs
   * that field is still null because initialize2 assigns it later, so reading it eagerly would
   * throw a NullPointerException.
   */
  public Provider<AsAppStatistics> asAppStatisticsProvider = DoubleCheck.provider(() -> new AsAppStatistics(statisticsTrackerProvider.get()));

  /**
   * Assigned in initializePlaces, after initialize and initialize2 have run, so providers set up
   * in those earlier steps can reach the client only from inside a lambda, as the Flagr service
   * does.
   */
  public Provider<OkHttpClient> defaultOkHttpClientProvider;

  public Provider<PlacesService> placesServiceProvider;

  public Provider<PlacesRepository> placesRepositoryProvider;

  public Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public Provider<MinPricesService> legacyMinPricesServiceProvider;

  public Provider<MinPricesRepository> minPricesRepositoryProvider;

  /**
   * The step order follows the arguments passed by value: initialize supplies the application,
   * build info and preferences providers that initialize2 hands to factories, and initialize2
   * supplies the remote config repository provider that initializePlaces passes to the DNS
   * factory.
   */
  private DaggerAppComponent(AppModule appModuleParam, SearchModule searchModuleParam,
      StatisticsModule statisticsModuleParam, Application applicationParam,
      AppBuildInfo appBuildInfoParam) {
    this.appModule = appModuleParam;
    this.statisticsModule = statisticsModuleParam;
    initialize(appModuleParam, applicationParam, appBuildInfoParam);
    initialize2(statisticsModuleParam);
    initializePlaces();
    initializeInitial();
    // The search module is not kept as a field; after this constructor it lives on only inside the
    // search info, sorting type and search params providers built from it.
    this.provideSearchInfoProvider = DoubleCheck.provider(SearchModule_ProvideSearchInfoFactory.create(searchModuleParam));
    // The default sorting type is derived once, at the first request, from the search module and
    // the build info and passed to the repository's constructor; sortTypeRepository() and
    // sortingTypeRepository() both return this instance.
    this.sortingTypeRepositoryProvider = DoubleCheck.provider(() -> new SortingTypeRepository(SearchModule_ProvideDefaultSortingTypeFactory.provideDefaultSortingType(searchModuleParam, appBuildInfoProvider.get())));
    // A plain Moshi with no adapters added here, made once and returned by every call to moshi().
    this.moshiProvider = DoubleCheck.provider(() -> new Moshi.Builder().build());
    // V1 and V2 are passed as providers, so neither implementation is built when this line runs,
    // and the flags arrive as a method reference for the same reason; both fields are already
    // non-null here because field initializers run before the constructor body.
    this.searchParamsRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchParamsRepositoryFactory.create(searchModuleParam, searchParamsRepositoryV1ImplProvider, searchParamsRepositoryV2ImplProvider, this::featureFlagsRepository));
  }

  /**
   * Each call starts a new builder, and each component built from one keeps its own DoubleCheck
   * caches, so objects cached in one component are not the ones another returns.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Sets up the providers that need only the builder's inputs, the application, build info and
   * AppModule; it runs first because initialize2 and initializePlaces pass several of these
   * providers to factories by value, where a null would otherwise be captured.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppModule appModuleParam, final Application applicationParam,
      final AppBuildInfo appBuildInfoParam) {
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.appBuildInfoProvider = InstanceFactory.create(appBuildInfoParam);
    // The AppModule factories take providers rather than values, so the preferences and developer
    // settings are still made only at their first request.
    this.provideAppPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesFactory.create(appModuleParam, applicationProvider, appBuildInfoProvider));
    this.provideDevSettingsProvider = DoubleCheck.provider(AppModule_ProvideDevSettingsFactory.create(appModuleParam, applicationProvider, appBuildInfoProvider));
    // The Resources are reached through a lambda so the factory can fetch them when the color
    // provider is created, not while the component is being constructed.
    this.provideColorProvider = DoubleCheck.provider(AppModule_ProvideColorProviderFactory.create(appModuleParam, () -> applicationProvider.get().getResources()));
    // This one SharedPreferences object backs the crash handler, auth storage, stats prefs, trips
    // counter, search params storage, airline info and currency rate repositories, citizenship
    // repository, common documents interactor and MainActivity.
    this.sharedPreferencesProvider = DoubleCheck.provider(() -> CoreCyvatixUtils.getPreferences(applicationProvider.get()));
    this.provideAppCrashHandlerProvider = DoubleCheck.provider(AppModule_ProvideAppCrashHandlerFactory.create(appModuleParam, sharedPreferencesProvider));
    this.provideAuthStorageProvider = DoubleCheck.provider(AppModule_ProvideAuthStorageFactory.create(appModuleParam, sharedPreferencesProvider));
    this.provideFeatureFlagsDefaultValueStorageProvider = DoubleCheck.provider(AppModule_ProvideFeatureFlagsDefaultValueStorageFactory.create(appModuleParam, applicationProvider));
    // The overridden-value storage also reads the build info, which the default-value storage does
    // not; both are single instances that the feature flags repository and their own accessors
    // return.
    this.provideFeatureFlagsOverriddenValueStorageProvider = DoubleCheck.provider(AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory.create(appModuleParam, applicationProvider, appBuildInfoProvider));
    // Flag reads through featureFlagsRepository(), MainActivity, the app access delegate, the
    // profile interactor and the travel restrictions use cases all go to this one repository over
    // the two storages above.
    this.featureFlagsRepositoryProvider = DoubleCheck.provider(() -> new FeatureFlagsRepository(provideFeatureFlagsOverriddenValueStorageProvider.get(), provideFeatureFlagsDefaultValueStorageProvider.get()));
    this.deviceDataProvider = DoubleCheck.provider(() -> new DeviceDataProvider(applicationProvider.get()));
    this.provideAppRouterProvider = DoubleCheck.provider(AppModule_ProvideAppRouterFactory.create(appModuleParam));
    // MainActivity receives this same holder in inject(), so a navigator it sets there is the one
    // any other caller of navigatorHolder() sees.
    this.navigatorHolderProvider = DoubleCheck.provider(NavigatorHolder::new);
    // The same identification prefs feed the client device info header, the email intent wrapper
    // and userIdentificationPrefs().
    this.userIdentificationPrefsProvider = DoubleCheck.provider(() -> new UserIdentificationPrefs(applicationProvider.get()));
  }

  /**
   * Builds statistics, locale, remote config, A/B test, Flagr and several app-wide providers;
   * their factories take appBuildInfoProvider, applicationProvider, provideAppPreferencesProvider
   * and sharedPreferencesProvider by value, which initialize must have set already.
   */
  @SuppressWarnings("unchecked")
  public final void initialize2(final StatisticsModule statisticsModuleParam) {
    // The tracker is built over an empty list; this one instance is shared by the A/B test and
    // Flagr repositories, AsAppStatistics, the navigation and explore statistics and MainActivity.
    this.statisticsTrackerProvider = DoubleCheck.provider(() -> new AppStatisticsTracker(Collections.emptyList()));
    // The locale repository reads AppPreferences and is shared by the statistics mapper, airline
    // info, places, email wrapper, profile interactor, settings and country repositories.
    this.localeRepositoryProvider = DoubleCheck.provider(() -> new AppLocaleRepository(provideAppPreferencesProvider.get()));
    this.stringProvider = DoubleCheck.provider(() -> new ResourcesStringProvider(applicationProvider.get().getResources()));
    this.performanceTrackerProvider = DoubleCheck.provider(PerformanceTracker::new);
    this.permissionsDelegateProvider = DoubleCheck.provider(PermissionsDelegate::new);
    this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(RemoteConfigModule_ProvideFirebaseRemoteConfigFactory.create(appBuildInfoProvider));
    // RemoteConfigLogger::new serves as a Provider that would make a new logger on every get();
    // the repository itself is cached, and remoteConfigRepository(),
    // firebaseRemoteConfigRepository() and asFirebaseRemoteConfigRepository() all return it.
    this.provideRemoteConfigRepositoryProvider = DoubleCheck.provider(RemoteConfigModule_ProvideRemoteConfigRepositoryFactory.create(provideFirebaseRemoteConfigProvider, RemoteConfigLogger::new));
    this.provideAbTestLocalConfigProvider = DoubleCheck.provider(RemoteConfigModule_ProvideAbTestLocalConfigFactory.create(applicationProvider, appBuildInfoProvider));
    // The A/B test repository combines the local config, Firebase remote config and the shared
    // tracker; abTestsRepository(), firebaseAbTestsRepository() and abTestRepository() all return
    // this instance.
    this.provideAbTestsRepositoryProvider = DoubleCheck.provider(RemoteConfigModule_ProvideAbTestsRepositoryFactory.create(provideAbTestLocalConfigProvider, provideFirebaseRemoteConfigProvider, statisticsTrackerProvider));
    // The Flagr service gets a lambda rather than defaultOkHttpClientProvider itself because that
    // field is assigned later, in initializePlaces, so passing it here would hand the factory
    // null. The service and storage providers made inline are held only by this repository;
    // flagrStorage() makes a separate storage object.
    this.provideFlagrRepositoryProvider = DoubleCheck.provider(RemoteConfigModule_ProvideFlagrRepositoryFactory.create(provideAppPreferencesProvider, applicationProvider, DoubleCheck.provider(RemoteConfigModule_ProvideFlagrServiceFactory.create(() -> defaultOkHttpClientProvider.get())), DoubleCheck.provider(RemoteConfigModule_ProvideFlagrStorageFactory.create(applicationProvider, appBuildInfoProvider)), statisticsTrackerProvider));
    // The three persistent statistics holders come from the statistics module alone and read no
    // other providers here.
    this.provideBrowserStatisticsPersistentDataProvider = DoubleCheck.provider(StatisticsModule_ProvideBrowserStatisticsPersistentDataFactory.create(statisticsModuleParam));
    this.provideFiltersPersistentDataProvider = DoubleCheck.provider(StatisticsModule_ProvideFiltersPersistentDataFactory.create(statisticsModuleParam));
    this.provideResultsPersistentDataProvider = DoubleCheck.provider(StatisticsModule_ProvideResultsPersistentDataFactory.create(statisticsModuleParam));
    // Unlike the three holders above, the mapper and the stats prefs repository take other
    // providers: the locale repository, and the build info with the shared preferences.
    this.provideStatisticsMapperProvider = DoubleCheck.provider(StatisticsModule_ProvideStatisticsMapperFactory.create(statisticsModuleParam, localeRepositoryProvider));
    this.provideStatsPrefsRepositoryProvider = DoubleCheck.provider(StatisticsModule_ProvideStatsPrefsRepositoryFactory.create(statisticsModuleParam, appBuildInfoProvider, sharedPreferencesProvider));
    // This one repository serves both trips and hotels counters: MainActivity builds all four
    // counter use cases over this instance.
    this.tripsCounterRepositoryProvider = DoubleCheck.provider(() -> new TripsCounterRepository(sharedPreferencesProvider.get()));
    // The auth router and login interactor come from whatever AuthFeatureApi.Companion.get()
    // returns at their first request and are then kept; loginStatsInteractor() and
    // socialNetworksLocator() instead ask the auth feature again at every call.
    this.authRouterProvider = DoubleCheck.provider(() -> AuthFeatureApi.Companion.get().authRouter());
    this.loginInteractorProvider = DoubleCheck.provider(() -> AuthFeatureApi.Companion.get().loginInteractor());
    // The lambda reads appAccessRepositoryProvider, which initializePlaces assigns, and
    // hotelsSearchInteractorProvider, assigned at the end of this method; neither is read until
    // the first get(), after construction has set both.
    this.appAccessDelegateProvider = DoubleCheck.provider(() -> NetworkModule_ProvideAppAccessDelegateFactory.provideAppAccessDelegate(networkModule, appAccessRepositoryProvider.get(), provideAppRouterProvider.get(), searchDashboardProvider.get(), hotelsSearchInteractorProvider.get(), featureFlagsRepositoryProvider.get()));
    this.openHotelSearchEventRepositoryProvider = DoubleCheck.provider(OpenHotelSearchEventRepository::new);
    this.snackbarDelegateProvider = DoubleCheck.provider(SnackbarDelegate::new);
    this.searchParamsStorageProvider = DoubleCheck.provider(() -> new SearchParamsStorageImpl(sharedPreferencesProvider.get(), provideAppPreferencesProvider.get()));
    // The interactor takes the hotels tab's singleton object and the same AppRouter that
    // MainActivity and the app access delegate receive.
    this.hotelsSearchInteractorProvider = DoubleCheck.provider(() -> new HotelsSearchInteractor(provideAppRouterProvider.get(), HotelsTab.INSTANCE));
  }
  /**
   * Like the other provider-backed accessors, the first call creates the object and any
   * dependencies not yet made on the calling thread, and later calls return that same object.
   */
  @Override
  public AsAppStatistics asAppStatistics() {
    return asAppStatisticsProvider.get();
  }

  @Override
  public SearchDashboard searchDashboard() {
    return searchDashboardProvider.get();
  }

  @Override
  public SearchFormValidatorState searchFormValidatorState() {
    return searchFormValidatorStateProvider.get();
  }

  @Override
  public AbTestLocalConfig abTestLocalConfig() {
    return provideAbTestLocalConfigProvider.get();
  }

  @Override
  public AbTestRepository abTestsRepository() {
    return provideAbTestsRepositoryProvider.get();
  }

  @Override
  public BuyStatisticsPersistentData browserStatisticsPersistentData() {
    return provideBrowserStatisticsPersistentDataProvider.get();
  }

  @Override
  public FiltersStatsPersistentData filtersStatsPersistentData() {
    return provideFiltersPersistentDataProvider.get();
  }

  public Provider<AirlinesInfoRepository> airlinesInfoRepositoryProvider;

  public Provider<CachedBannerConfigurationDataSource> cachedBannerConfigurationDataSourceProvider;

  public Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider;

  public Provider<GateScriptsRepository> gateScriptsRepositoryProvider;

  public Provider<PartnersInfoRepository> partnersInfoRepositoryProvider;

  public Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider;

  public Provider<PlaneImageCacher> planeImageCacherProvider;

  public Provider<PlanesRepository> planesRepositoryProvider;

  public Provider<ProfileDataUpdater> profileDataUpdaterProvider;

  public Provider<ProfileInteractor> profileInteractorProvider;

  public Provider<HistoryRepository> searchHistoryRepositoryProvider;

  public Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider;

  /**
   * The initial screen's objects: the airlines' info and the currency rates over the app's default
   * OkHttp client (see initializePlaces), the rest bare types until their screens come in.
   */
  public final void initializeInitial() {
    // The airline info service is created inside this lambda from the shared default client, so no
    // other object holds it; the repository also reads the shared preferences and locale.
    this.airlinesInfoRepositoryProvider = DoubleCheck.provider(() -> new AirlinesInfoRepository(AirlinesInfoService.create(defaultOkHttpClientProvider.get()), sharedPreferencesProvider.get(), localeRepositoryProvider.get()));
    this.cachedBannerConfigurationDataSourceProvider = DoubleCheck.provider(() -> new CachedBannerConfigurationDataSource());
    // The currency rates service is likewise made here; the repository is shared by the price
    // converter, the currencies repository and the subscriptions database handler.
    this.currencyRatesRepositoryProvider = DoubleCheck.provider(() -> new CurrencyRatesRepository(CurrencyRatesService.create(defaultOkHttpClientProvider.get()), sharedPreferencesProvider.get()));
    this.gateScriptsRepositoryProvider = DoubleCheck.provider(() -> new GateScriptsRepository());
    this.partnersInfoRepositoryProvider = DoubleCheck.provider(() -> new PartnersInfoRepository());
    this.persistentCacheInvalidatorProvider = DoubleCheck.provider(() -> new PersistentCacheInvalidator());
    this.planeImageCacherProvider = DoubleCheck.provider(() -> new PlaneImageCacher());
    // planesService() is the component accessor, so the repository uses the cached service from
    // initializePlaces, which has run by the time this lambda executes.
    this.planesRepositoryProvider = DoubleCheck.provider(() -> new PlanesRepository(planesService()));
    this.profileDataUpdaterProvider = DoubleCheck.provider(() -> new ProfileDataUpdater());
    // The citizenship update use case is assembled by hand and kept inside the cached interactor;
    // settingsRepository() and userAuthRepository() make new objects at this call, while the
    // profile, citizenship and preferences objects are the shared ones.
    this.profileInteractorProvider = DoubleCheck.provider(() -> new ProfileInteractor(new cyvatix.shared.profile.domain.usecase.UpdateUserProfileCitizenshipUseCase(new cyvatix.shared.citizenship.domain.usecase.UpdateUserCitizenshipUseCase(citizenshipRepository()), userAuthRepository(), profileRepository()), appPreferences(), settingsRepository(), profileRepository(), profileStorage(), localeRepository(), featureFlagsRepository()));
    // The history repository gets its own CyvatixDbManager, but the database helper under it is
    // the one shared main helper, as with the documents repository and the subscriptions database
    // handler.
    this.searchHistoryRepositoryProvider = DoubleCheck.provider(() -> new HistoryRepository(new ru.cyvatix.db.CyvatixDbManager(cyvatixDatabaseHelperProvider.get()), searchDashboardProvider.get(), searchDataRepositoryProvider.get()));
    // Shares its subscriptions service and database handler with the common subscriptions
    // repository, since both read the same cached providers.
    this.ticketSubscriptionsRepositoryProvider = DoubleCheck.provider(() -> new TicketSubscriptionsRepository(subscriptionsServiceProvider.get(), subscriptionsDBHandlerProvider.get()));
  }

  @Override
  public AirlinesInfoRepository airlinesInfoRepository() {
    return airlinesInfoRepositoryProvider.get();
  }

  @Override
  public CachedBannerConfigurationDataSource cachedBannerConfigurationDataSource() {
    return cachedBannerConfigurationDataSourceProvider.get();
  }

  @Override
  public CurrencyRatesRepository currencyRatesRepository() {
    return currencyRatesRepositoryProvider.get();
  }

  @Override
  public GateScriptsRepository gateScriptsRepository() {
    return gateScriptsRepositoryProvider.get();
  }

  @Override
  public PartnersInfoRepository partnersInfoRepository() {
    return partnersInfoRepositoryProvider.get();
  }

  @Override
  public PersistentCacheInvalidator persistentCacheInvalidator() {
    return persistentCacheInvalidatorProvider.get();
  }

  @Override
  public PlaneImageCacher planeImageCacher() {
    return planeImageCacherProvider.get();
  }

  @Override
  public PlanesRepository planesRepository() {
    return planesRepositoryProvider.get();
  }

  @Override
  public ProfileDataUpdater profileDataUpdater() {
    return profileDataUpdaterProvider.get();
  }

  @Override
  public ProfileInteractor profileInteractor() {
    return profileInteractorProvider.get();
  }

  @Override
  public HistoryRepository searchHistoryRepository() {
    return searchHistoryRepositoryProvider.get();
  }

  @Override
  public TicketSubscriptionsRepository ticketSubscriptionsRepository() {
    return ticketSubscriptionsRepositoryProvider.get();
  }

  /**
   * The network layer (NetworkModule): the app's default OkHttp client builder (in debug builds it
   * sends the hosts of the mock host map elsewhere) and the services over it.
   */
  public final void initializePlaces() {
    // networkModule is set by a field initializer, so it is non-null when passed here by value;
    // likewise the remote config repository provider passed to the DNS factory comes from
    // initialize2, which has already run.
    this.appAccessRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideAppAccessRepositoryFactory.create(networkModule));
    // The DNS object is shared by the default builder, the DNS bypass interceptor in the common
    // list, the assisted booking client and asDns().
    this.asDnsProvider = DoubleCheck.provider(NetworkModule_ProvideAsDnsFactory.create(networkModule, provideRemoteConfigRepositoryProvider));
    this.regionProvider = DoubleCheck.provider(() -> new RegionProvider(applicationProvider.get()));
    // The header interceptor is built over a header builder made inline;
    // clientDeviceInfoHeaderBuilder() makes a separate builder from the same four inputs at each
    // call.
    this.clientDeviceInfoHeaderInterceptorProvider = DoubleCheck.provider(() -> networkModule.provideClientDeviceInfoHeaderInterceptor(networkModule.provideClientDeviceInfoHeaderBuilder(applicationProvider.get(), appBuildInfoProvider.get(), regionProvider.get(), userIdentificationPrefsProvider.get())));
    // The error interceptor reports through AsAppStatistics, so getting the first default builder
    // also creates the statistics tracker behind it.
    this.okHttpErrorInterceptorProvider = DoubleCheck.provider(() -> networkModule.provideOkHttpErrorInterceptor(asAppStatisticsProvider.get(), deviceDataProvider.get(), appAccessRepositoryProvider.get()));
    // One logging interceptor serves the common interceptor list and the autofill service; it
    // reads the build info and developer settings.
    this.loggingInterceptorProvider = DoubleCheck.provider(() -> networkModule.provideLoggingInterceptor(appBuildInfoProvider.get(), provideDevSettingsProvider.get()));
    // The DNS bypass retries a host that does not resolve at remote config's static address; runs
    // and tests here point those addresses at this machine (the stand-in apps' set-up).
    this.commonInterceptorsProvider = DoubleCheck.provider(() -> networkModule.provideCommonInterceptors(appBuildInfoProvider.get(), networkModule.provideDnsBypassInterceptor(asDnsProvider.get()), loggingInterceptorProvider.get()));
    // AppsFlyer is a stand-in here: it knows no attribution id, so no request carries one. No
    // API-mocking service is in this build either: its interceptor passes each request on.
    this.defaultOkHttpClientBuilderProvider = () -> networkModule.provideDefaultOkHttpClientBuilder(appBuildInfoProvider.get(), clientDeviceInfoHeaderInterceptorProvider.get(), new AppsflyerHeaderInterceptor(() -> null), okHttpErrorInterceptorProvider.get(), chain -> chain.proceed(chain.request()), commonInterceptorsProvider.get(), networkModule.provideCommonNetworkInterceptors(null), asDnsProvider.get());
    // Each builder from defaultOkHttpClientBuilderProvider is new, but the interceptors and DNS
    // put into it are cached, so every client built from one shares them. This client is built
    // once; the places service takes its own builder and the subscriptions service builds its own
    // client, while the other services in this method use this shared client.
    this.defaultOkHttpClientProvider = DoubleCheck.provider(() -> networkModule.provideDefaultOkHttpClient(defaultOkHttpClientBuilderProvider.get()));
    this.placesServiceProvider = DoubleCheck.provider(() -> networkModule.providePlacesService(defaultOkHttpClientBuilderProvider.get()));
    // The places database model sits on a helper from a new DatabaseModule through a different
    // factory than the main database helper; the DoubleCheck keeps one such model per component.
    this.placesRepositoryProvider = DoubleCheck.provider(() -> new PlacesRepository(placesServiceProvider.get(), new PlacesDatabaseModel(DatabaseModule_TmpDatabaseHelperFactory.tmpDatabaseHelper(new DatabaseModule(), applicationProvider.get())), localeRepositoryProvider.get()));
    // Wraps the same cached PlacesRepository that placesRepository() returns and the filters
    // component receives.
    this.blockingPlacesRepositoryProvider = DoubleCheck.provider(() -> new BlockingPlacesRepository(placesRepositoryProvider.get()));
    // The legacy min prices service backs both the min prices repository and the price chart
    // repository.
    this.legacyMinPricesServiceProvider = DoubleCheck.provider(() -> networkModule.provideLegacyMinPricesService(defaultOkHttpClientProvider.get()));
    this.minPricesRepositoryProvider = DoubleCheck.provider(() -> new MinPricesRepository(legacyMinPricesServiceProvider.get()));
    this.apiPathProvider = DoubleCheck.provider(ApiPathProvider_Factory.create());
    this.mobileInfoServiceProvider = DoubleCheck.provider(() -> networkModule.provideMobileInfoService(defaultOkHttpClientProvider.get()));
    this.mobileTrackingServiceProvider = DoubleCheck.provider(() -> networkModule.provideMobileTrackingService(defaultOkHttpClientProvider.get()));
    // The URL shortener and after-buy factories take defaultOkHttpClientProvider by value, which
    // works here because that field was assigned a few lines above in this method.
    this.urlShortenerProvider = DoubleCheck.provider(NetworkModule_ProvideUrlShortenerFactory.create(networkModule, appBuildInfoProvider, defaultOkHttpClientProvider));
    this.regulaServiceProvider = DoubleCheck.provider(() -> networkModule.provideRegulaService(defaultOkHttpClientProvider.get()));
    this.planesServiceProvider = DoubleCheck.provider(() -> networkModule.providePlanesService(defaultOkHttpClientProvider.get()));
    this.afterBuyServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAfterBuyServiceFactory.create(networkModule, defaultOkHttpClientProvider));
  }

  @Override
  public OkHttpClient defaultOkHttpClient() {
    return defaultOkHttpClientProvider.get();
  }

  @Override
  public UrlShortener urlShortener() {
    return urlShortenerProvider.get();
  }

  @Override
  public RegulaService regulaService() {
    return regulaServiceProvider.get();
  }

  @Override
  public PlanesService planesService() {
    return planesServiceProvider.get();
  }

  @Override
  public BuyReviewApi.Service afterBuyService() {
    return afterBuyServiceProvider.get();
  }

  @Override
  public PlacesService placesService() {
    return placesServiceProvider.get();
  }

  @Override
  public PlacesRepository placesRepository() {
    return placesRepositoryProvider.get();
  }

  @Override
  public BlockingPlacesRepository blockingPlacesRepository() {
    return blockingPlacesRepositoryProvider.get();
  }

  @Override
  public MinPricesService legacyMinPricesService() {
    return legacyMinPricesServiceProvider.get();
  }

  @Override
  public MinPricesRepository minPricesRepository() {
    return minPricesRepositoryProvider.get();
  }

  @Override
  public FlagrRepository flagrRepository() {
    return provideFlagrRepositoryProvider.get();
  }

  @Override
  public LocaleRepository localeRepository() {
    return localeRepositoryProvider.get();
  }

  @Override
  public PerformanceTracker performanceTracker() {
    return performanceTrackerProvider.get();
  }

  @Override
  public PermissionsDelegate permissionsDelegate() {
    return permissionsDelegateProvider.get();
  }

  @Override
  public RemoteConfig remoteConfig() {
    return provideFirebaseRemoteConfigProvider.get();
  }

  /**
   * Same cached object as abTestsRepository(); the two accessor names return one instance.
   */
  @Override
  public AbTestRepository firebaseAbTestsRepository() {
    return provideAbTestsRepositoryProvider.get();
  }

  @Override
  public AsRemoteConfigRepository firebaseRemoteConfigRepository() {
    return provideRemoteConfigRepositoryProvider.get();
  }

  /**
   * Same cached object as firebaseRemoteConfigRepository().
   */
  @Override
  public AsRemoteConfigRepository remoteConfigRepository() {
    return provideRemoteConfigRepositoryProvider.get();
  }

  @Override
  public ResultsStatsPersistentData resultsStatsPersistentData() {
    return provideResultsPersistentDataProvider.get();
  }

  @Override
  public Moshi moshi() {
    return moshiProvider.get();
  }

  @Override
  public SortingTypeRepository sortTypeRepository() {
    return sortingTypeRepositoryProvider.get();
  }

  @Override
  public StatisticsMapper statisticsMapper() {
    return provideStatisticsMapperProvider.get();
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return statisticsTrackerProvider.get();
  }

  @Override
  public StatsPrefsRepository statsPrefsRepository() {
    return provideStatsPrefsRepositoryProvider.get();
  }

  @Override
  public SearchParamsStorage searchParamsStorage() {
    return searchParamsStorageProvider.get();
  }

  @Override
  public HotelsSearchInteractor hotelsSearchInteractor() {
    return hotelsSearchInteractorProvider.get();
  }

  @Override
  public LoginInteractor loginInteractor() {
    return loginInteractorProvider.get();
  }

  @Override
  public AuthRouter authRouter() {
    return authRouterProvider.get();
  }

  /**
   * Fills MainActivity's fields directly: cached providers give it shared app objects, while the
   * fragment factory, conversion tracker, notification utils, navigation statistics, main tabs
   * provider, the four counter use cases and the ticket fragment factory are new at each call.
   */
  @Override
  public void inject(MainActivity activity) {
    activity.fragmentFactory = new DaggerFragmentFactory(java.util.Collections.emptyMap());
    activity.conversionTracker = new InstallConversionTracker();
    activity.preferences = sharedPreferencesProvider.get();
    activity.statisticsTracker = statisticsTrackerProvider.get();
    activity.navigatorHolder = navigatorHolderProvider.get();
    activity.appRouter = provideAppRouterProvider.get();
    activity.notificationUtils = new NotificationUtils(applicationProvider.get());
    activity.featureFlagsRepository = featureFlagsRepositoryProvider.get();
    activity.hotelSearchEventRepository = openHotelSearchEventRepositoryProvider.get();
    activity.appPreferences = provideAppPreferencesProvider.get();
    activity.appAccessDelegate = appAccessDelegateProvider.get();
    activity.navigationStatisticsInteractor = new NavigationStatisticsInteractor(statisticsTrackerProvider.get());
    activity.devSettings = provideDevSettingsProvider.get();
    activity.remoteConfigRepository = provideRemoteConfigRepositoryProvider.get();
    activity.snackbarDelegate = snackbarDelegateProvider.get();
    activity.performanceTracker = performanceTrackerProvider.get();
    activity.mainTabsProvider = new MainTabsProvider(provideDevSettingsProvider.get());
    // All four counter use cases, for hotels as well as trips, wrap the one TripsCounterRepository
    // instance.
    activity.getTripsCounterUseCase = new GetTripsCounterUseCase(tripsCounterRepositoryProvider.get());
    activity.getHotelsCounterUseCase = new GetHotelsCounterUseCase(tripsCounterRepositoryProvider.get());
    activity.clearTripsCounterUseCase = new ClearTripsCounterUseCase(tripsCounterRepositoryProvider.get());
    activity.clearHotelsCounterUseCase = new ClearHotelsCounterUseCase(tripsCounterRepositoryProvider.get());
    activity.authRouter = authRouterProvider.get();
    activity.hotelsSearchInteractor = hotelsSearchInteractorProvider.get();
    activity.ticketFragmentFactory = ticketFragmentFactory();
  }

  @Override
  public TripsCounterRepository tripsCounterRepository() {
    return tripsCounterRepositoryProvider.get();
  }

  /**
   * Not cached: the application is asked for its Resources at each call, as the color, string and
   * unit system providers do at their creation.
   */
  @Override
  public Resources resources() {
    return applicationProvider.get().getResources();
  }

  @Override
  public StringProvider stringProvider() {
    return stringProvider.get();
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public AppBuildInfo appBuildInfo() {
    return appBuildInfoProvider.get();
  }

  @Override
  public AppCrashHandler appCrashHandler() {
    return provideAppCrashHandlerProvider.get();
  }

  @Override
  public AppPreferences appPreferences() {
    return provideAppPreferencesProvider.get();
  }

  @Override
  public AppRouter appRouter() {
    return provideAppRouterProvider.get();
  }

  /**
   * The AssetManager, ContentResolver and event bus are not held in providers; their AppModule
   * factories run at each call.
   */
  @Override
  public AssetManager assets() {
    return AppModule_ProvideAssetsFactory.provideAssets(appModule, applicationProvider.get());
  }

  @Override
  public ColorProvider colorProvider() {
    return provideColorProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return AppModule_ProvideContentResolverFactory.provideContentResolver(appModule, applicationProvider.get());
  }

  @Override
  public DevSettings devSettings() {
    return provideDevSettingsProvider.get();
  }

  @Override
  public DeviceDataProvider deviceDataProvider() {
    return deviceDataProvider.get();
  }

  @Override
  public FeedbackEmailComposer emailComposer() {
    // A new EmailIntentWrapper is made at each call and handed to the module's factory; its
    // inputs, device data, build info, auth storage, identification prefs and locale, are the
    // shared ones.
    return AppModule_ProvideEmailComposerFactory.provideEmailComposer(appModule, new EmailIntentWrapper(deviceDataProvider.get(), appBuildInfoProvider.get(), provideAuthStorageProvider.get(), userIdentificationPrefsProvider.get(), localeRepositoryProvider.get()));
  }

  @Override
  public BusProvider eventBus() {
    return AppModule_ProvideEventBusFactory.provideEventBus(appModule);
  }

  @Override
  public FeatureFlagsDefaultValueStorage featureFlagsDefaultValueStorage() {
    return provideFeatureFlagsDefaultValueStorageProvider.get();
  }

  @Override
  public FeatureFlagsOverriddenValueStorage featureFlagsOverriddenValueStorage() {
    return provideFeatureFlagsOverriddenValueStorageProvider.get();
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    return featureFlagsRepositoryProvider.get();
  }

  @Override
  public NavigatorHolder navigatorHolder() {
    return navigatorHolderProvider.get();
  }

  @Override
  public ProfileStorage profileStorage() {
    return provideAuthStorageProvider.get();
  }

  /**
   * AppRxSchedulers is a Kotlin object, so every caller gets the same schedulers without any
   * provider.
   */
  @Override
  public RxSchedulers rxSchedulers() {
    return AppRxSchedulers.INSTANCE;
  }

  @Override
  public SearchInfo searchInfo() {
    return provideSearchInfoProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  @Override
  public UserIdentificationPrefs userIdentificationPrefs() {
    return userIdentificationPrefsProvider.get();
  }

  // The network layer's provisions (NetworkModule)
  public final NetworkModule networkModule = new NetworkModule();

  public Provider<AppAccessRepository> appAccessRepositoryProvider;

  public Provider<AsDns> asDnsProvider;

  public Provider<RegionProvider> regionProvider;

  public Provider<Interceptor> clientDeviceInfoHeaderInterceptorProvider;

  public Provider<Interceptor> okHttpErrorInterceptorProvider;

  public Provider<Interceptor> loggingInterceptorProvider;

  /**
   * The cached list is shared by the default builder and the assisted booking client; the assisted
   * client copies it into its own list rather than adding to it.
   */
  public Provider<List<Interceptor>> commonInterceptorsProvider;

  /** A new builder each time: its users add their own interceptors to it. */
  public Provider<OkHttpClient.Builder> defaultOkHttpClientBuilderProvider;

  public Provider<ApiPathProvider> apiPathProvider;

  public Provider<MobileInfoApi.Service> mobileInfoServiceProvider;

  public Provider<MobileTrackingService> mobileTrackingServiceProvider;

  public Provider<UrlShortener> urlShortenerProvider;

  public Provider<RegulaService> regulaServiceProvider;

  public Provider<PlanesService> planesServiceProvider;

  public Provider<BuyReviewApi.Service> afterBuyServiceProvider;

  @Override
  public ApiPathProvider apiPathProvider() {
    return apiPathProvider.get();
  }

  @Override
  public MobileInfoApi.Service mobileInfoService() {
    return mobileInfoServiceProvider.get();
  }

  @Override
  public MobileTrackingService mobileTrackingService() {
    return mobileTrackingServiceProvider.get();
  }

  // The airport picker's provisions
  public Provider<UnitSystemFormatter> unitSystemFormatterProvider = DoubleCheck.provider(() -> new UnitSystemFormatter(applicationProvider.get().getResources()));

  /**
   * The airport picker's formatter, location search repository and router registry are field
   * initializers too; the formatter's lambda reads the application provider only at first use,
   * when it is set.
   */
  public Provider<LocationSearchRepository> locationSearchRepositoryProvider = DoubleCheck.provider(LocationSearchRepository::new);

  public Provider<RouterRegistry> routerRegistryProvider = DoubleCheck.provider(RouterRegistry::new);

  @Override
  public UnitSystemFormatter getUnitSystemFormatter() {
    return unitSystemFormatterProvider.get();
  }

  @Override
  public LocationSearchRepository locationSearchRepository() {
    return locationSearchRepositoryProvider.get();
  }

  @Override
  public RouterRegistry routerRegistry() {
    return routerRegistryProvider.get();
  }

  /**
   * Collects the component's inputs; all five setters reject null at once, and modules left unset
   * fall back to new default instances in build().
   */
  public static final class Builder implements AppComponent.Builder {
    public AppModule appModule;

    public SearchModule searchModule;

    public StatisticsModule statisticsModule;

    public Application application;

    public AppBuildInfo appBuildInfo;

    private Builder() {
    }

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // checkNotNull throws a NullPointerException at the setter call, so a null never reaches
      // build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder appBuildInfo(AppBuildInfo appBuildInfo) {
      this.appBuildInfo = Preconditions.checkNotNull(appBuildInfo);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder statisticsModule(StatisticsModule statisticsModule) {
      this.statisticsModule = Preconditions.checkNotNull(statisticsModule);
      return this;
    }

    /**
     * Unset modules get defaults, but the application and build info have none:
     * checkBuilderRequirement throws an IllegalStateException naming the missing type. Each call
     * makes a new component with its own caches.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (statisticsModule == null) {
        this.statisticsModule = new StatisticsModule();
      }
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appBuildInfo, AppBuildInfo.class);
      return new DaggerAppComponent(appModule, searchModule, statisticsModule, application, appBuildInfo);
    }
  }

  /**
   * The layover checkers, price formatter and currency converter have no provider; every call
   * returns a new object.
   */
  @Override
  public cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker airportChangeLayoverChecker() {
    return new cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker();
  }

  @Override
  public cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker overnightLayoverChecker() {
    return new cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker();
  }

  @Override
  public cyvatix.flights.search.layovers.checkers.ShortLayoverChecker shortLayoverChecker() {
    return new cyvatix.flights.search.layovers.checkers.ShortLayoverChecker();
  }

  @Override
  public cyvatix.common.priceutils.PriceFormatter priceFormatter() {
    return new cyvatix.common.priceutils.PriceFormatter();
  }

  @Override
  public cyvatix.common.priceutils.CurrencyPriceConverter priceCurrencyConverter() {
    // The converter is new per call but reads the cached currency rates repository and
    // AppPreferences; currencyPriceConverter() forwards here.
    return new cyvatix.common.priceutils.CurrencyPriceConverter(currencyRatesRepository(), appPreferences());
  }

  /**
   * Filter-related providers delegate to the filters component; the first get() on any of them
   * builds that component, and the object it returns is then also held here.
   */
  public Provider<cyvatix.flights.search.filters.data.FilterPresetsRepository> getFilterPresetsRepositoryProvider = DoubleCheck.provider(() -> ticketFiltersExternalComponent().getFilterPresetsRepository());

  public Provider<cyvatix.flights.search.filters.data.FiltersRepository> filtersRepositoryProvider = DoubleCheck.provider(() -> ticketFiltersExternalComponent().getFiltersRepository());

  /**
   * Combines the shared search data repository with the sort type repository; the v1 travel
   * restrictions enable use case reads it.
   */
  public Provider<ru.cyvatix.repositories.results.SearchResultsRepository> searchResultsRepositoryProvider = DoubleCheck.provider(() -> new ru.cyvatix.repositories.results.SearchResultsRepository(searchDataRepository(), sortTypeRepository()));

  public Provider<cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase> swapMetropolisFiltersUseCaseProvider = DoubleCheck.provider(() -> ticketFiltersExternalComponent().getSwapMetropolisFiltersUseCase());

  public Provider<ru.cyvatix.search.badges.BadgesInteractor> badgesInteractorProvider = DoubleCheck.provider(ru.cyvatix.search.badges.BadgesInteractor::new);

  /**
   * Reads the filters component's provider field directly rather than a getter, which is why that
   * component is kept under its concrete type; the repository is the one that field yields.
   */
  public Provider<ru.cyvatix.repositories.baggage.BaggageInfoRepository> baggageInfoRepositoryProvider = DoubleCheck.provider(() -> ticketFiltersExternalComponent().baggageInfoRepositoryProvider.get());

  public Provider<ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory> brandTicketBuyInfoFactoryProvider = DoubleCheck.provider(ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory::new);

  public Provider<ru.cyvatix.ads.brandticket.BrandTicketRepository> brandTicketRepositoryProvider = DoubleCheck.provider(ru.cyvatix.ads.brandticket.BrandTicketRepository::new);

  public Provider<ru.cyvatix.repositories.buy.BuyRepository> buyRepositoryProvider = DoubleCheck.provider(() -> new ru.cyvatix.repositories.buy.BuyRepository(ru.cyvatix.repositories.buy.BuyService.create(defaultOkHttpClientProvider.get())));

  public Provider<ru.cyvatix.repositories.results.badges.ClientBadgesRepository> clientBadgesRepositoryProvider = DoubleCheck.provider(ru.cyvatix.repositories.results.badges.ClientBadgesRepository::new);

  public Provider<cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase> countDeltaBetweenOneAirportAndMetropolianUseCaseProvider = DoubleCheck.provider(() -> ticketFiltersExternalComponent().getCountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase());

  public Provider<cyvatix.common.currencies.CurrenciesRepository> currenciesRepositoryProvider = DoubleCheck.provider(() -> new cyvatix.common.currencies.CurrenciesRepository(currencyRatesRepository(), application()));

  public Provider<ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics> directTicketsStatisticsProvider = DoubleCheck.provider(ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics::new);

  /**
   * The method reference defers building the direct tickets graph in
   * newDirectTicketsViewModelProvider until the first request.
   */
  public Provider<ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider> directTicketsViewModelProviderProvider = DoubleCheck.provider(this::newDirectTicketsViewModelProvider);

  /**
   * The this. prefix is needed because cyvatixDatabaseHelperProvider is declared further down; in
   * a field initializer, even inside a lambda, reading a later field by simple name is an illegal
   * forward reference.
   */
  public Provider<ru.cyvatix.repositories.documents.DocumentsRepository> documentsRepositoryProvider = DoubleCheck.provider(() -> new ru.cyvatix.repositories.documents.DocumentsRepository(this.cyvatixDatabaseHelperProvider.get()));

  /**
   * The informer's Retrofit service is built on the shared default client with the service's own
   * base URL constant.
   */
  public Provider<cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository> emergencyInformerRepositoryProvider = DoubleCheck.provider(() -> new cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository(
      cyvatix.common.network.BaseRetrofitBuilder.create(defaultOkHttpClientProvider.get()).baseUrl(cyvatix.flights.search.informer.data.api.EmergencyInformerService.BASE_URL).build()
          .create(cyvatix.flights.search.informer.data.api.EmergencyInformerService.class)));

  public Provider<ru.cyvatix.screen.results.domain.GetTicketInteractor> getTicketInteractorProvider = DoubleCheck.provider(ru.cyvatix.screen.results.domain.GetTicketInteractor::new);

  public Provider<cyvatix.flights.search.filters.presentation.GlobalFiltersRouter> globalFiltersRouterProvider = DoubleCheck.provider(() -> ticketFiltersExternalComponent().getGlobalFiltersRouter());


  /**
   * A new MediaBannerModule and targeting params factory are made at the first request; the
   * advertisement provider and web page loader come from their cached accessors, the provider
   * passing first through the ads module's flights factory.
   */
  public Provider<cyvatix.flights.ads.mediabanner.MediaBannerRepository> mediaBannerRepositoryProvider = DoubleCheck.provider(() -> MediaBannerModule_ProvideMediaBannerRepositoryFactory.provideMediaBannerRepository(new MediaBannerModule(), AdsModule_ProvideFlightsAdvertisementProviderFactory.provideFlightsAdvertisementProvider(advertisementProvider()), new cyvatix.flights.ads.mediabanner.MediaBannerTargetingParamsFactory(), mediaBannerWebPageLoader(), defaultOkHttpClientProvider.get()));

  /**
   * Like the baggage repository, taken from the filters component's provider field.
   */
  public Provider<ru.cyvatix.repositories.searching.SearchMetricsRepository> searchMetricsRepositoryProvider = DoubleCheck.provider(() -> ticketFiltersExternalComponent().searchMetricsRepositoryProvider.get());

  public Provider<ru.cyvatix.search.stats.SearchStatistics> searchStatisticsProvider = DoubleCheck.provider(ru.cyvatix.search.stats.SearchStatistics::new);

  /**
   * Gets its own CyvatixDbManager over the shared main helper, plus the cached AppPreferences,
   * currency rates and search data repository; this. is again needed for the helper field declared
   * later.
   */
  public Provider<ru.cyvatix.subscriptions.SubscriptionsDBHandler> subscriptionsDBHandlerProvider = DoubleCheck.provider(() -> DatabaseModule_SubscriptionDatabaseFactory.subscriptionDatabase(new DatabaseModule(), new ru.cyvatix.db.CyvatixDbManager(this.cyvatixDatabaseHelperProvider.get()), appPreferences(), this.currencyRatesRepositoryProvider.get(), searchDataRepository()));

  /**
   * One SearchDataRepositoryImpl serves the search results, history, direct tickets graph,
   * subscriptions handler, filters component and the v1 ticket tags use case.
   */
  public Provider<ru.cyvatix.repositories.searching.SearchDataRepository> searchDataRepositoryProvider = DoubleCheck.provider(ru.cyvatix.repositories.searching.SearchDataRepositoryImpl::new);

  @Override
  public ru.cyvatix.repositories.searching.SearchDataRepository searchDataRepository() {
    return searchDataRepositoryProvider.get();
  }

  @Override
  public com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder() {
    // Unlike the interceptor's own builder, this one is new at each call; regionProvider comes
    // from initializePlaces, so the region object itself is made once.
    return networkModule.provideClientDeviceInfoHeaderBuilder(applicationProvider.get(), appBuildInfoProvider.get(), regionProvider.get(), userIdentificationPrefsProvider.get());
  }

  /**
   * The direct-flights API service is created from the shared client, and the alternative flight
   * repository wraps this same direct repository.
   */
  public Provider<ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository> alternativeDirectFlightsRepositoryProvider = DoubleCheck.provider(() -> new ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepositoryImpl(ru.cyvatix.api.directflights.DirectFlightsApi.getService(defaultOkHttpClientProvider.get())));

  public Provider<ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository> alternativeFlightsRepositoryProvider = DoubleCheck.provider(() -> new ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepositoryImpl(alternativeDirectFlightsRepositoryProvider.get()));

  /**
   * Direction subscriptions sit on the common subscriptions repository, which in turn uses the
   * shared service and database handler; both fields named with this. are declared further down,
   * so they need the qualified form to compile.
   */
  public Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider = DoubleCheck.provider(() -> new DirectionSubscriptionsRepository(this.subscriptionsServiceProvider.get(), this.commonSubscriptionsRepositoryProvider.get()));

  public Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider = DoubleCheck.provider(() -> new CommonSubscriptionsRepository(this.subscriptionsServiceProvider.get(), subscriptionsDBHandlerProvider.get()));

  public Provider<SearchSourceStore> searchSourceStoreProvider = DoubleCheck.provider(SearchSourceStore::new);

  /**
   * Support contacts read the cached support social networks repository, the same one
   * getSupportRepository() returns.
   */
  public Provider<PresentationSupportContactsProvider> presentationSupportContactsProvider = DoubleCheck.provider(() -> new PresentationSupportContactsProvider(supportSocialNetworksRepository()));

  public Provider<SearchProgressUpdater> searchProgressUpdaterProvider = DoubleCheck.provider(SearchProgressUpdater::new);

  @Override
  public SearchParamsRepository searchParamsRepository() {
    return searchParamsRepositoryProvider.get();
  }

  @Override
  public DirectionSubscriptionsRepository directionSubscriptionsRepository() {
    return directionSubscriptionsRepositoryProvider.get();
  }

  @Override
  public CommonSubscriptionsRepository commonSubscriptionsRepository() {
    return commonSubscriptionsRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository alternativeDirectFlightsRepository() {
    return alternativeDirectFlightsRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.search.filters.data.FilterPresetsRepository getFilterPresetsRepository() {
    return getFilterPresetsRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.search.filters.data.FiltersRepository filtersRepository() {
    return filtersRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.results.SearchResultsRepository searchResultsRepository() {
    return searchResultsRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase swapMetropolisFiltersUseCase() {
    return swapMetropolisFiltersUseCaseProvider.get();
  }

  @Override
  public cyvatix.flights.search.ticket.TicketFragmentFactory ticketFragmentFactory() {
    // The ticket area registers its factory in TicketAdapterApi; it is looked up at each call, so
    // the results can be built before the ticket screen's graph is.
    return new cyvatix.flights.search.ticket.TicketFragmentFactory() {
      // create and createSubscription do not catch a missing registration, so they throw where
      // isTicketFragment returns false.
      @Override
      public androidx.fragment.app.Fragment create(cyvatix.flights.search.ticket.params.TicketInitialParams initialParams, ru.cyvatix.core.search.object.Proposal initialLegacyTicket) {
        return cyvatix.flights.search.ticket.adapter.TicketAdapterApi.Companion.get().getTicketFragmentFactory().create(initialParams, initialLegacyTicket);
      }

      @Override
      public androidx.fragment.app.Fragment createSubscription(cyvatix.flights.search.ticket.params.TicketInitialParams initialParams, String subscriptionId) {
        return cyvatix.flights.search.ticket.adapter.TicketAdapterApi.Companion.get().getTicketFragmentFactory().createSubscription(initialParams, subscriptionId);
      }

      @Override
      public boolean isTicketFragment(androidx.fragment.app.Fragment fragment) {
        try {
          return cyvatix.flights.search.ticket.adapter.TicketAdapterApi.Companion.get().getTicketFragmentFactory().isTicketFragment(fragment);
        } catch (kotlin.UninitializedPropertyAccessException e) {
          // No ticket screen is registered, so no screen is one.
          return false;
        }
      }
    };
  }

  @Override
  public ru.cyvatix.search.badges.BadgesInteractor badgesInteractor() {
    return badgesInteractorProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.baggage.BaggageInfoRepository baggageInfoRepository() {
    return baggageInfoRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory brandTicketBuyInfoFactory() {
    return brandTicketBuyInfoFactoryProvider.get();
  }

  @Override
  public ru.cyvatix.ads.brandticket.BrandTicketRepository brandTicketRepository() {
    return brandTicketRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.buy.BuyRepository buyRepository() {
    return buyRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.results.badges.ClientBadgesRepository clientBadgesRepository() {
    return clientBadgesRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase countDeltaBetweenOneAirportAndMetropolianUseCase() {
    return countDeltaBetweenOneAirportAndMetropolianUseCaseProvider.get();
  }

  @Override
  public cyvatix.common.currencies.CurrenciesRepository currenciesRepository() {
    return currenciesRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics directTicketsStatistics() {
    return directTicketsStatisticsProvider.get();
  }

  @Override
  public ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider directTicketsViewModelProvider() {
    return directTicketsViewModelProviderProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.documents.DocumentsRepository documentsRepository() {
    return documentsRepositoryProvider.get();
  }

  @Override
  public cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository emergencyInformerRepository() {
    return emergencyInformerRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.screen.results.domain.GetTicketInteractor getTicketInteractor() {
    return getTicketInteractorProvider.get();
  }

  @Override
  public cyvatix.flights.search.filters.presentation.GlobalFiltersRouter globalFiltersRouter() {
    return globalFiltersRouterProvider.get();
  }

  @Override
  public cyvatix.flights.ads.mediabanner.MediaBannerRepository mediaBannerRepository() {
    return mediaBannerRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.searching.SearchMetricsRepository searchMetricsRepository() {
    return searchMetricsRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.search.stats.SearchStatistics searchStatistics() {
    return searchStatisticsProvider.get();
  }

  @Override
  public ru.cyvatix.subscriptions.SubscriptionsDBHandler subscriptionsDBHandler() {
    return subscriptionsDBHandlerProvider.get();
  }
  public ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository alternativeFlightsRepository() {
    return alternativeFlightsRepositoryProvider.get();
  }

  @Override
  public SearchSourceStore searchSourceStore() {
    return searchSourceStoreProvider.get();
  }

  @Override
  public PresentationSupportContactsProvider presentationSupportContactsProvider() {
    return presentationSupportContactsProvider.get();
  }

  @Override
  public SearchProgressUpdater searchProgressUpdater() {
    return searchProgressUpdaterProvider.get();
  }

  @Override
  public GetBannerConfigurationUseCase getBannerConfigurationUseCase() {
    return getBannerConfigurationUseCaseProvider.get();
  }

  @Override
  public AsDns asDns() {
    return asDnsProvider.get();
  }

  /**
   * Not cached: each call asks SearchApi.Companion.getInstance(), so the component follows
   * whatever instance the engine returns at that moment; the V2 params, ticket tags and travel
   * restriction use cases all get the sign repository this way.
   */
  @Override
  public LastStartedSearchSignRepository lastStartedSearchSignRepository() {
    return SearchApi.Companion.getInstance().getLastStartedSearchSignRepository();
  }

  /**
   * Method references are used instead of providers here: when this initializer runs,
   * provideSearchInfoProvider and blockingPlacesRepositoryProvider are still null, so searchInfo()
   * and blockingPlacesRepository() must be called later, at the first get().
   */
  public Provider<ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl> searchParamsRepositoryV1ImplProvider = DoubleCheck.provider(ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl_Factory.create(this::searchInfo, this::blockingPlacesRepository));

  /**
   * V2 takes the last started search sign and the engine's search repository from SearchApi at its
   * first get(), and shares the cached search info and blocking places repository with V1.
   */
  public Provider<ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV2Impl> searchParamsRepositoryV2ImplProvider = DoubleCheck.provider(() -> new ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV2Impl(new cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase(lastStartedSearchSignRepository()), new cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase(new cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase(SearchApi.Companion.getInstance().getSearchRepository())), searchInfo(), blockingPlacesRepository()));

  /** Set in the constructor from the search module; the flag is read at the first provision. */
  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * The method reference delays newGetBannerConfigurationUseCase until the first request, by which
   * point the region and remote config providers it reads are set.
   */
  public Provider<GetBannerConfigurationUseCase> getBannerConfigurationUseCaseProvider = DoubleCheck.provider(this::newGetBannerConfigurationUseCase);

  private GetBannerConfigurationUseCase newGetBannerConfigurationUseCase() {
    // Built once: the banner list use case over the cached banner data source, and a default
    // region provider from AppPreferences, the region provider and remote config, made here and
    // held only by the use case.
    return cyvatix.flights.search.bannerconfiguration.impl.di.BannerConfigurationFeatureModule_ProvideGetBannerConfigurationUseCaseFactory.provideGetBannerConfigurationUseCase(new cyvatix.flights.search.bannerconfiguration.impl.di.BannerConfigurationFeatureModule(), new cyvatix.flights.search.bannerconfiguration.impl.usecase.GetBannerConfigurationListUseCase(cachedBannerConfigurationDataSource()), AppModule_ProvideDefaultRegionProviderFactory.provideDefaultRegionProvider(appModule, provideAppPreferencesProvider.get(), regionProvider.get(), provideRemoteConfigRepositoryProvider.get()));
  }

  private ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider newDirectTicketsViewModelProvider() {
    // Both the schedule interactor and the cheapest-ticket interactor read the same search data
    // repository; the schedule state use case reads the A/B tests, the layover count and exception
    // filter use cases take no inputs, and the price formatter is a new one.
    return new ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider(
        new ru.cyvatix.screen.results.domain.GetDirectTicketsUseCase(
            new cyvatix.flights.search.directtickets.domain.interactor.DirectTicketsScheduleInteractor(searchDataRepository()),
            new ru.cyvatix.screen.results.domain.GetCheapestTicketInteractor(searchDataRepository()),
            new ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase(abTestsRepository()),
            new cyvatix.flights.search.directtickets.domain.usecase.GetMaxSegmentLayoversCountUseCase(),
            new cyvatix.flights.search.directtickets.domain.usecase.FilterExceptionItemFlightsUseCase()),
        priceFormatter());
  }

  /**
   * Reads the same legacy min prices service as the min prices repository.
   */
  public Provider<ru.cyvatix.screen.pricechart.PriceChartRepository> priceChartRepositoryProvider = DoubleCheck.provider(() -> new ru.cyvatix.screen.pricechart.PriceChartRepository(legacyMinPricesService()));

  @Override
  public ru.cyvatix.screen.pricechart.PriceChartRepository priceChartRepository() {
    return priceChartRepositoryProvider.get();
  }

  /**
   * Not cached: a new date repository at each call, and ExploreStatistics below is likewise new
   * each time over the shared tracker.
   */
  @Override
  public ru.cyvatix.repositories.date.LocalDateRepository localDateRepository() {
    return new ru.cyvatix.repositories.date.LocalDateRepository();
  }

  @Override
  public ru.cyvatix.statistics.ExploreStatistics exploreStatistics() {
    return new ru.cyvatix.statistics.ExploreStatistics(statisticsTracker());
  }

  /**
   * Pass-throughs to the engine's singleton at each call; nothing is held here.
   */
  public cyvatix.flights.search.engine.repository.SearchRepository searchRepository() {
    return SearchApi.Companion.getInstance().getSearchRepository();
  }

  public cyvatix.flights.search.engine.repository.SearchResultRepository searchResultRepository() {
    return SearchApi.Companion.getInstance().getSearchResultRepository();
  }

  /** The app's main database, which keeps the filters applied to each direction. */
  public Provider<com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper> cyvatixDatabaseHelperProvider = DoubleCheck.provider(() -> DatabaseModule_CyvatixDatabaseHelperFactory.cyvatixDatabaseHelper(new DatabaseModule(), applicationProvider.get()));

  /** The filters' app-wide graph: the filters' provisions of this component come from it. */
  public Provider<cyvatix.flights.search.filters.di.external.DaggerTicketFiltersExternalComponent> ticketFiltersExternalComponentProvider = DoubleCheck.provider(this::newTicketFiltersExternalComponent);

  /**
   * Every filter accessor goes through here: the filters component is built at the first call and
   * reused, and because its dependencies call back into this component, filter objects see the
   * same app singletons.
   */
  public cyvatix.flights.search.filters.di.external.DaggerTicketFiltersExternalComponent ticketFiltersExternalComponent() {
    return ticketFiltersExternalComponentProvider.get();
  }

  private cyvatix.flights.search.filters.di.external.DaggerTicketFiltersExternalComponent newTicketFiltersExternalComponent() {
    // Inside the anonymous Dependencies class, this would mean that anonymous object, so the
    // component is captured as app for the callbacks.
    final DaggerAppComponent app = this;
    // create returns the interface type, so the cast is needed to reach provider fields such as
    // baggageInfoRepositoryProvider and searchMetricsRepositoryProvider read above.
    return (cyvatix.flights.search.filters.di.external.DaggerTicketFiltersExternalComponent) cyvatix.flights.search.filters.di.external.DaggerTicketFiltersExternalComponent.factory().create(new cyvatix.flights.search.filters.di.external.TicketFiltersExternalComponent.Dependencies() {
      // Each dependency is fetched when the filters component asks for it, not when the component
      // is created, and most forward to this component's accessors.
      @Override public AppRouter appRouter() { return app.appRouter(); }
      @Override public com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper ormLiteSqliteOpenHelper() { return app.cyvatixDatabaseHelperProvider.get(); }
      @Override public SearchInfo searchInfo() { return app.searchInfo(); }
      @Override public PlacesRepository placesRepository() { return app.placesRepository(); }
      @Override public ru.cyvatix.repositories.searching.SearchDataRepository searchDataRepository() { return app.searchDataRepository(); }
      @Override public SearchParamsRepository searchParamsRepository() { return app.searchParamsRepository(); }
      @Override public cyvatix.flights.search.travelrestrictions.distribution.GetTicketsTagsUseCase getTicketsTagsUseCase() { return app.getTicketsTagsUseCase(); }
      // Unlike the other dependencies, a new mobile intelligence repository is built at each call,
      // with a new service over the shared client and a new client info builder; only the
      // currencies repository is shared.
      @Override public ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository mobileIntelligenceRepository() { return MobileIntelligenceModule_ProvideMobileIntelligenceRepositoryFactory.provideMobileIntelligenceRepository(app.application(), app.networkModule.provideMobileIntelligenceService(app.defaultOkHttpClient()), MobileIntelligenceModule.provideClientInfoBuilder(app.application()), app.currenciesRepository()); }
      @Override public PlanesRepository planesRepository() { return app.planesRepository(); }
      @Override public LocaleRepository localeRepository() { return app.localeRepository(); }
      @Override public cyvatix.flights.search.engine.repository.SearchResultRepository searchResultRepository() { return SearchApi.Companion.getInstance().getSearchResultRepository(); }
      @Override public cyvatix.flights.search.engine.repository.SearchRepository searchRepository() { return SearchApi.Companion.getInstance().getSearchRepository(); }
      @Override public LastStartedSearchSignRepository lastStartedSearchSignRepository() { return app.lastStartedSearchSignRepository(); }
      @Override public cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase copyTicketUseCase() { return SearchApi.Companion.getInstance().getCopyTicketUseCase(); }
      @Override public cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase copySearchResultUseCase() { return SearchApi.Companion.getInstance().getCopySearchResultUseCase(); }
    });
  }

  public cyvatix.flights.search.filters.data.FiltersHistoryRepository filtersHistoryRepository() {
    return ticketFiltersExternalComponent().getFiltersHistoryRepository();
  }

  public cyvatix.flights.search.filters.data.PreviousFiltersStateRepository filtersPreviousStateRepository() {
    return ticketFiltersExternalComponent().getPreviousFiltersStateRepository();
  }

  public cyvatix.flights.search.filters.domain.SaveFilterResultsUseCase saveFilterResultsUseCase() {
    return ticketFiltersExternalComponent().getSaveFilterResultsUseCase();
  }

  @Override
  public cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCase createAndSaveFiltersUseCase() {
    return ticketFiltersExternalComponent().getCreateAndSaveFiltersUseCase();
  }

  @Override
  public cyvatix.flights.search.filters.domain.GetFiltersUseCase getFiltersUseCase() {
    return ticketFiltersExternalComponent().getGetFiltersUseCase();
  }

  /**
   * Builds both the v1 implementation over the search data repository and the v2 one over the
   * engine's search result and last search sign at every call, then hands them with the feature
   * flags to the travel restrictions module's factory.
   */
  @Override
  public cyvatix.flights.search.travelrestrictions.distribution.GetTicketsTagsUseCase getTicketsTagsUseCase() {
    return ru.cyvatix.travelrestrictions.TravelRestrictionsDomainModule_ProvideGetTicketsTagsUseCaseFactory.provideGetTicketsTagsUseCase(new ru.cyvatix.travelrestrictions.TravelRestrictionsDomainModule(),
        new ru.cyvatix.travelrestrictions.GetTicketsTagsUseCaseV1Impl(searchDataRepository()),
        new cyvatix.flights.search.travelrestrictions.distribution.GetTicketsTagsUseCaseV2Impl(
            new cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase(SearchApi.Companion.getInstance().getSearchResultRepository()),
            lastStartedSearchSignRepository()),
        featureFlagsRepository());
  }

  @Override
  public cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.GetTravelRestrictionsFilterUseCase getTravelRestrictionsFilterUseCase() {
    // The v1 and v2 filter use cases both read the filters repository from the filters component;
    // like the tags use case, both are new at each call.
    return ru.cyvatix.travelrestrictions.TravelRestrictionsDomainModule_ProvideGetTravelRestrictionsFilterUseCaseFactory.provideGetTravelRestrictionsFilterUseCase(new ru.cyvatix.travelrestrictions.TravelRestrictionsDomainModule(),
        new ru.cyvatix.travelrestrictions.GetTravelRestrictionsFilterUseCaseV1Impl(filtersRepository()),
        new cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.v2.GetTravelRestrictionsFilterUseCaseV2Impl(filtersRepository()),
        featureFlagsRepository());
  }

  /** The v1 use case reads the head filter straight from the filters repository. */
  @Override
  public cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.EnableTravelRestrictionsFilterUseCase enableTravelRestrictionsFilterUseCase() {
    // The engine is fetched once here, so the result repository, copy use case and filtered result
    // repository come from the same SearchApi instance within this call.
    SearchApi engine = SearchApi.Companion.getInstance();
    return ru.cyvatix.travelrestrictions.TravelRestrictionsDomainModule_ProvideEnableTravelRestrictionsFilterUseCaseFactory.provideEnableTravelRestrictionsFilterUseCase(new ru.cyvatix.travelrestrictions.TravelRestrictionsDomainModule(),
        new ru.cyvatix.travelrestrictions.EnableTravelRestrictionsFilterUseCaseV1Impl(getTravelRestrictionsFilterUseCase(), () -> filtersRepository().get(), searchResultsRepository()),
        new cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.v2.EnableTravelRestrictionsFilterUseCaseV2Impl(getTravelRestrictionsFilterUseCase(), filtersRepository(),
            lastStartedSearchSignRepository(), new cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase(engine.getSearchResultRepository()),
            engine.getCopySearchResultUseCase(), engine.getFilteredSearchResultRepository()),
        featureFlagsRepository());
  }

  /**
   * Alias accessors: each forwards to one above, so both names return the same cached object, or a
   * new one where the target is uncached, as priceCurrencyConverter() is.
   */
  @Override
  public AbTestRepository abTestRepository() {
    return abTestsRepository();
  }

  @Override
  public ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository asFirebaseRemoteConfigRepository() {
    return firebaseRemoteConfigRepository();
  }

  @Override
  public BuyStatisticsPersistentData buyStatisticsPersistentData() {
    return browserStatisticsPersistentData();
  }

  @Override
  public cyvatix.common.priceutils.CurrencyPriceConverter currencyPriceConverter() {
    return priceCurrencyConverter();
  }

  @Override
  public cyvatix.flights.search.sorttickets.data.SortingTypeRepository sortingTypeRepository() {
    return sortTypeRepository();
  }

  /**
   * Created eagerly with the component, unlike the provider-backed objects, and returned as is on
   * every call.
   */
  private final ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository subscriptionTasksRepository =
      new ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository();

  @Override
  public ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository subscriptionTasksRepository() {
    return subscriptionTasksRepository;
  }

  /**
   * A new repository at each call over the shared remote config repository;
   * gatesDowngradeRepositoryV1() forwards here.
   */
  @Override
  public cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository gatesDowngradeRepository() {
    return new cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository(remoteConfigRepository());
  }

  /**
   * Like searchConfig() below, fetched from the engine at each call.
   */
  @Override
  public cyvatix.flights.search.engine.repository.FilteredSearchResultRepository filteredSearchResultRepository() {
    return SearchApi.Companion.getInstance().getFilteredSearchResultRepository();
  }

  @Override
  public cyvatix.flights.search.engine.config.SearchConfig searchConfig() {
    return SearchApi.Companion.getInstance().getSearchConfig();
  }

  /** The ticket's name for the same repository (TicketDependencies). */
  public cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository gatesDowngradeRepositoryV1() {
    return gatesDowngradeRepository();
  }

  /**
   * The web page loader is made once from the application and shared with the media banner
   * repository.
   */
  public Provider<cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader> mediaBannerWebPageLoaderProvider = DoubleCheck.provider(() -> AdsModule_ProvideMediaBannerWebPageLoaderFactory.provideMediaBannerWebPageLoader(application()));

  @Override
  public cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader mediaBannerWebPageLoader() {
    return mediaBannerWebPageLoaderProvider.get();
  }

  public Provider<ru.cyvatix.screen.purchasebrowser.passengers.SelectedPassengersRepository> selectedPassengersRepositoryProvider = DoubleCheck.provider(ru.cyvatix.screen.purchasebrowser.passengers.SelectedPassengersRepository::new);

  @Override
  public ru.cyvatix.screen.purchasebrowser.passengers.SelectedPassengersRepository selectedPassengersRepository() {
    return selectedPassengersRepositoryProvider.get();
  }

  /**
   * New per call over the shared AppRouter, as citizenshipRouter() is.
   */
  @Override
  public cyvatix.flights.booking.assisted.success.PaymentSuccessRouter PaymentSuccessRouter() {
    return new cyvatix.flights.booking.assisted.success.PaymentSuccessRouter(appRouter());
  }

  @Override
  public cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository flightsBookingInfoRepository() {
    return new cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository();
  }

  @Override
  public cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase checkNewPaymentSuccessEnabledUseCase() {
    return new cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase();
  }

  /** The developer settings' autofill gates: the autofill service of the network module. */
  @Override
  public void inject(ru.cyvatix.ui.AutofillGatesFragment fragment) {
    // Made at each injection, but over the shared logging interceptor.
    fragment.autofillService = networkModule.provideAutofillService(loggingInterceptorProvider.get());
  }

  public Provider<ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider = DoubleCheck.provider(ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository::new);

  @Override
  public ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository subscriptionsUpdateRepository() {
    return subscriptionsUpdateRepositoryProvider.get();
  }

  /** The ticket's name for the app's event bus (SubscriptionTicketDependencies). */
  @Override
  public BusProvider busProvider() {
    return eventBus();
  }

  public Provider<ru.cyvatix.repositories.profile.ProfileDocumentsRepository> profileDocumentsRepositoryProvider = DoubleCheck.provider(ru.cyvatix.repositories.profile.ProfileDocumentsRepository::new);

  public Provider<cyvatix.shared.profile.domain.repository.ProfileRepository> profileRepositoryProvider = DoubleCheck.provider(cyvatix.shared.profile.domain.repository.ProfileRepository::new);

  public Provider<ru.cyvatix.repositories.bookings.BookingsRepository> bookingsRepositoryProvider = DoubleCheck.provider(ru.cyvatix.repositories.bookings.BookingsRepository::new);

  /**
   * New per call over the shared locale repository; commonDocumentsInteractor() gets a new one
   * each time it is called.
   */
  @Override
  public ru.cyvatix.repositories.countries.CountryRepository countryRepository() {
    return new ru.cyvatix.repositories.countries.CountryRepository(localeRepository());
  }

  @Override
  public cyvatix.shared.profile.domain.repository.ProfileRepository profileRepository() {
    return profileRepositoryProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.profile.ProfileDocumentsRepository profileDocumentsRepository() {
    return profileDocumentsRepositoryProvider.get();
  }

  /**
   * New per call, so the copy inside the profile interactor is fixed when that interactor is first
   * built.
   */
  @Override
  public ru.cyvatix.repositories.settings.SettingsRepository settingsRepository() {
    return new ru.cyvatix.repositories.settings.SettingsRepository(appPreferences(), localeRepository());
  }

  @Override
  public ru.cyvatix.repositories.bookings.BookingsRepository bookingsRepository() {
    return bookingsRepositoryProvider.get();
  }

  /**
   * The assisted booking API: its own client (error reporting, the common interceptors, in debug
   * builds after the mock host map) on the flight-engine host of HostsConfig, which the
   * developer settings' search host may replace.
   */
  public Provider<cyvatix.flights.booking.assisted.data.api.AssistedBookingApi> assistedBookingApiProvider = DoubleCheck.provider(() -> {
    // The order of this list is the order the interceptors reach the client factory: the mock host
    // interceptor, added only when the build info reports a debug build, comes ahead of the shared
    // common interceptors, which are copied in rather than modified.
    java.util.List<okhttp3.Interceptor> interceptors = new java.util.ArrayList<>();
    if (appBuildInfo().getDebug()) interceptors.add(new ru.cyvatix.networkmock.MockHostInterceptor());
    interceptors.addAll(commonInterceptorsProvider.get());
    // A separate client from the default one: the assisted error interceptor, this list, the
    // shared network interceptors and the shared DNS, built once when the API is first requested.
    okhttp3.OkHttpClient client = AssistedBookingModule_ProvideAssistedOkHttpClientFactory.provideAssistedOkHttpClient(
        AssistedBookingModule_ProvideOkHttpAssistedErrorInterceptorFactory.provideOkHttpAssistedErrorInterceptor(asAppStatistics(), deviceDataProvider()),
        interceptors,
        networkModule.provideCommonNetworkInterceptors(null),
        asDnsProvider.get());
    // HostsConfig and the search host interceptor are made with the API; the interceptor reads the
    // cached developer settings.
    return AssistedBookingModule_ProvideAssistedBookingApiFactory.provideAssistedBookingApi(
        client, new ru.cyvatix.api.HostsConfig(), new cyvatix.common.devsettings.host.interceptors.SearchHostInterceptor(devSettings()));
  });

  @Override
  public cyvatix.flights.booking.assisted.data.api.AssistedBookingApi assistedBookingApi() {
    return assistedBookingApiProvider.get();
  }

  /** The subscriptions server's calls on the common client (in debug builds after the mock host map). */
  public Provider<ru.cyvatix.api.subscriptions.SubscriptionsService> subscriptionsServiceProvider = DoubleCheck.provider(() -> networkModule.provideSubscriptionsService(defaultOkHttpClientBuilderProvider.get().build()));

  /**
   * Built over a client from a fresh default builder, so the subscriptions service has its own
   * OkHttpClient with the shared interceptors; ticket, common and direction subscriptions all use
   * this one service.
   */
  @Override
  public ru.cyvatix.api.subscriptions.SubscriptionsService subscriptionsService() {
    return subscriptionsServiceProvider.get();
  }

  /** The ad network stand-in: asks the ad server (the stand-in server answers no ad). */
  public Provider<cyvatix.common.ads.api.AdvertisementProvider> advertisementProviderProvider = DoubleCheck.provider(() -> new cyvatix.common.ads.api.StandInAdvertisementProvider(defaultOkHttpClientProvider.get()));

  /**
   * The advertisement provider, built once over the shared client, is what the media banner
   * repository receives through the ads module.
   */
  @Override
  public cyvatix.common.ads.api.AdvertisementProvider advertisementProvider() {
    return advertisementProviderProvider.get();
  }

  public Provider<ru.cyvatix.api.explore.tab.TabExploreService> tabExploreServiceProvider = DoubleCheck.provider(() -> NetworkModule_ProvideTabExploreServiceFactory.provideTabExploreService(networkModule, defaultOkHttpClientProvider.get()));

  @Override
  public ru.cyvatix.api.explore.tab.TabExploreService tabExploreService() {
    return tabExploreServiceProvider.get();
  }

  /**
   * The flagr settings' storage: the same preferences file as the one FlagrRepository's storage
   * reads, so a variant set here is the one the app's flag reads get.
   */
  public Provider<cyvatix.common.flagr.domain.storage.FlagrStorage> flagrStorageProvider = DoubleCheck.provider(() ->
      RemoteConfigModule_ProvideFlagrStorageFactory.provideFlagrStorage(applicationProvider.get(), appBuildInfo()));

  /**
   * A different FlagrStorage object from the one made inside initialize2 for the Flagr repository,
   * because each comes from its own DoubleCheck.
   */
  @Override
  public cyvatix.common.flagr.domain.storage.FlagrStorage flagrStorage() {
    return flagrStorageProvider.get();
  }

  /**
   * New per call over the application.
   */
  @Override
  public cyvatix.common.clipboard.domain.ClipboardRepository clipboardRepository() {
    return new cyvatix.common.clipboard.domain.ClipboardRepository(applicationProvider.get());
  }

  /**
   * A plain stand-in: no Firebase project is set up here, so the device has no push address.
   */
  @Override
  public ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface firebaseInstanceId() {
    // The lambda implements the interface's single method by returning null at every call, so
    // callers always get null from it.
    return () -> null;
  }

  /**
   * Looked up with WorkManager.getInstance at each call rather than cached here.
   */
  @Override
  public androidx.work.WorkManager workManager() {
    return androidx.work.WorkManager.getInstance(applicationProvider.get());
  }

  /**
   * Built once over the cached mobile info service; the presentation support contacts provider and
   * getSupportRepository() reach this same instance.
   */
  public Provider<ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository> supportSocialNetworksRepositoryProvider = DoubleCheck.provider(() -> new ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository(mobileInfoService()));

  /**
   * A new manager per call over the shared main database helper, like those built inside the
   * history and subscriptions providers.
   */
  @Override
  public ru.cyvatix.db.CyvatixDbManager cyvatixDbManager() {
    return new ru.cyvatix.db.CyvatixDbManager(cyvatixDatabaseHelperProvider.get());
  }

  /**
   * New at each call, so each caller, the profile interactor's citizenship use case included, gets
   * its own AuthRepository.
   */
  @Override
  public cyvatix.shared.auth.domain.repository.AuthRepository userAuthRepository() {
    return new cyvatix.shared.auth.domain.repository.AuthRepository();
  }

  /**
   * Cached over the shared SharedPreferences; the profile interactor's citizenship update uses
   * this instance.
   */
  public Provider<cyvatix.shared.citizenship.domain.repository.CitizenshipRepository> citizenshipRepositoryProvider = DoubleCheck.provider(() -> new cyvatix.shared.citizenship.data.CitizenshipRepositoryImpl(sharedPreferences()));

  @Override
  public cyvatix.shared.citizenship.domain.repository.CitizenshipRepository citizenshipRepository() {
    return citizenshipRepositoryProvider.get();
  }

  @Override
  public cyvatix.feature.citizenship.domain.repository.CitizenshipInfoRepository citizenshipInfoRepository() {
    return new cyvatix.feature.citizenship.domain.repository.CitizenshipInfoRepository();
  }

  @Override
  public cyvatix.feature.citizenship.ui.info.CitizenshipInfoRouter citizenshipInfoRouter() {
    return new cyvatix.feature.citizenship.ui.info.CitizenshipInfoRouter();
  }

  /**
   * New per call over the shared AppRouter.
   */
  @Override
  public cyvatix.feature.citizenship.ui.CitizenshipRouter citizenshipRouter() {
    return new cyvatix.feature.citizenship.ui.CitizenshipRouter(appRouter());
  }

  @Override
  public cyvatix.shared.country.domain.repository.CountriesRepository countriesRepository() {
    return new cyvatix.shared.country.domain.repository.CountriesRepository();
  }

  @Override
  public ru.cyvatix.firebase.FirebaseRepository firebaseRepository() {
    return new ru.cyvatix.firebase.FirebaseRepository();
  }

  @Override
  public ru.cyvatix.api.LicenseUrlProvider licenseUrlProvider() {
    return new ru.cyvatix.api.LicenseUrlProvider();
  }

  @Override
  public cyvatix.profile.auth.api.LoginStatsInteractor loginStatsInteractor() {
    return AuthFeatureApi.Companion.get().loginStatsInteractor();
  }

  /** Bare: the account server's profile calls are not in the build yet. */
  @Override
  public cyvatix.shared.profile.data.datasource.RetrofitProfileDataSource retrofitProfileDataSource() {
    return new cyvatix.shared.profile.data.datasource.RetrofitProfileDataSource() {};
  }

  @Override
  public ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository supportSocialNetworksRepository() {
    return supportSocialNetworksRepositoryProvider.get();
  }

  /** The feature database (CyvatixDatabaseModule), one per app. */
  public Provider<cyvatix.common.database.DatabaseApi> databaseApiProvider = DoubleCheck.provider(() ->
      CyvatixDatabaseModule_ProvideDatabaseFactory.provideDatabase(applicationProvider.get()));

  /**
   * The DAO is obtained from the cached feature database at each call.
   */
  @Override
  public cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao findTicketContactSupportHistoryDao() {
    return CyvatixDatabaseModule_ProvidesFindTicketContactSupportHistoryDaoFactory.providesFindTicketContactSupportHistoryDao(databaseApiProvider.get());
  }

  /**
   * A Retrofit service on the shared default client with a fixed base address written here, not
   * taken from HostsConfig or the developer settings.
   */
  public Provider<cyvatix.shared.travelrestrictions.restrictiondetails.RestrictionDetailsRepository> restrictionDetailsRepositoryProvider = DoubleCheck.provider(() ->
      new cyvatix.shared.travelrestrictions.restrictiondetails.RestrictionDetailsRepository(
          cyvatix.common.network.BaseRetrofitBuilder.create(defaultOkHttpClientProvider.get()).baseUrl("https://www.flights.example/").build()
              .create(cyvatix.shared.travelrestrictions.restrictiondetails.RestrictionDetailsService.class)));

  @Override
  public cyvatix.shared.travelrestrictions.restrictiondetails.RestrictionDetailsRepository restrictionDetailsRepository() {
    return restrictionDetailsRepositoryProvider.get();
  }

  /**
   * Returns the V1 implementation directly, without the search module's choice that
   * searchParamsRepository() goes through; it is the same cached V1 instance handed to that
   * provider.
   */
  @Override
  public SearchParamsRepository oldSearchParamsRepository() {
    return searchParamsRepositoryV1ImplProvider.get();
  }

  @Override
  public ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor commonDocumentsInteractor() {
    // New per call: a fresh country repository plus the cached documents, profile storage, profile
    // documents and preferences.
    return new ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor(countryRepository(), documentsRepository(), profileStorage(), profileDocumentsRepository(), sharedPreferences());
  }

  @Override
  public ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository getSupportRepository() {
    return supportSocialNetworksRepository();
  }

  /**
   * Not cached: asked of the auth feature at each call, like loginStatsInteractor(), unlike the
   * auth router and login interactor.
   */
  @Override
  public cyvatix.profile.auth.api.SocialNetworksLocator socialNetworksLocator() {
    return AuthFeatureApi.Companion.get().socialNetworksLocator();
  }
}
