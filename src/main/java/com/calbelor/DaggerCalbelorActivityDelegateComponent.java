/*
 * Builds the objects that CalbelorActivityDelegate needs from ten API objects passed in by the
 * caller. Factory.create rejects a null API and then calls the private constructor, which runs
 * initialize once to fill every provider field. Twenty-four small nested Provider classes each
 * hold one API and forward get() to one method of it. initialize chains these into three
 * DoubleCheck-wrapped factories: one for the logos prefetcher, one for the search results notifier
 * and one for the delegate. Each factory must be created after the providers it takes.
 * calbelorActivityDelegate() reads the last of these.
 */
package com.calbelor;

import android.app.Application;
import android.content.res.Resources;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.appsflyer.AppsFlyer;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.app.ApplicationApi;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi;
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer;
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.location.CoreLocationApi;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.deeplink.DeeplinkResolverApi;
import com.calbelor.deeplink.DeeplinkResolverInteractor;
import com.calbelor.gates.GatesLogosPrefetcher;
import com.calbelor.gates.GatesLogosPrefetcher_Factory;
import com.calbelor.notifier.SearchResultsNotifier;
import com.calbelor.notifier.SearchResultsNotifier_Factory;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.AppForegroundStateProvider;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires CalbelorActivityDelegate from ten component APIs. Most bindings pass straight through to
 * an API method on every lookup. Only GatesLogosPrefetcher, SearchResultsNotifier and the delegate
 * itself are held once per component instance.
 */
public final class DaggerCalbelorActivityDelegateComponent implements CalbelorActivityDelegateComponent {
  /**
   * Each of the twenty-seven provider fields is assigned once, inside initialize, which the
   * constructor runs before the component is returned. Twenty-four hold pass-through providers;
   * the other three hold memoizing DoubleCheck wrappers.
   */
  public Provider<AccountDataSynchronizer> accountDataSynchronizerProvider;

  public Provider<AppAnalytics> appAnalyticsProvider;

  public Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<AppsFlyer> appsFlyerProvider;

  public Provider<CurrencyRepository> currencyRepositoryProvider;

  public Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider;

  public Provider<FavoritesSynchronizer> favoritesSynchronizerProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Resources and DeviceInfo reach the graph only through this memoized provider, because
   * resourcesProvider and deviceInfoProvider are passed to no other factory here.
   */
  public Provider<GatesLogosPrefetcher> gatesLogosPrefetcherProvider;

  public Provider<LastKnownLocationProvider> lastKnownLocationProvider;

  public Provider<NearestLocationsProvider> nearestLocationsProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  /**
   * Both the notifier factory and the delegate factory receive this same provider object. Each
   * get() on it asks CoreUtilsApi again.
   */
  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchPreferences> searchPreferencesProvider;

  /**
   * This field and the next five are passed only to SearchResultsNotifier_Factory, never directly
   * to the delegate factory.
   */
  public Provider<Application> applicationProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<AppForegroundStateProvider> appForegroundStateProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SearchAnalytics> searchAnaliticsProvider;

  public Provider<SearchAnalyticsData> searchAnaliticsDataProvider;

  /**
   * One SearchResultsNotifier per component instance. The delegate factory receives this wrapper,
   * not a notifier instance.
   */
  public Provider<SearchResultsNotifier> searchResultsNotifierProvider;

  /**
   * Assigned last in initialize, because its factory takes eighteen of the other providers.
   */
  public Provider<CalbelorActivityDelegate> calbelorActivityDelegateProvider;

  /**
   * The constructor is private, so the only way to build a component is factory().create, which
   * has already rejected null APIs. The constructor stores nothing itself and leaves all wiring to
   * initialize.
   */
  private DaggerCalbelorActivityDelegateComponent(AppAnalyticsApi appAnalyticsApiParam, ApplicationApi applicationApiParam, BaseAnalyticsApi baseAnalyticsApiParam, CoreAccountDataSyncApi coreAccountDataSyncApiParam, CoreLocationApi coreLocationApiParam, CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam, DeeplinkResolverApi deeplinkResolverApiParam, CalbelorSdkApi calbelorSdkApiParam, SearchAnalyticsApi searchAnalyticsApiParam) {

    initialize(appAnalyticsApiParam, applicationApiParam, baseAnalyticsApiParam, coreAccountDataSyncApiParam, coreLocationApiParam, coreProfileApiParam, coreUtilsApiParam, deeplinkResolverApiParam, calbelorSdkApiParam, searchAnalyticsApiParam);

  }

  /**
   * A new Factory is returned on every call. Factory holds no state, so every instance builds
   * equivalent but independent components.
   */
  public static CalbelorActivityDelegateComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters here. Each Factory.create call below reads the current value of the provider
   * fields, so moving one of the three DoubleCheck assignments above its inputs would hand it a
   * field that is still null. No API method runs during initialize: the pass-through providers
   * only store their API until someone calls get().
   */
  public final void initialize(final AppAnalyticsApi appAnalyticsApiParam, final ApplicationApi applicationApiParam, final BaseAnalyticsApi baseAnalyticsApiParam, final CoreAccountDataSyncApi coreAccountDataSyncApiParam, final CoreLocationApi coreLocationApiParam, final CoreProfileApi coreProfileApiParam, final CoreUtilsApi coreUtilsApiParam, final DeeplinkResolverApi deeplinkResolverApiParam, final CalbelorSdkApi calbelorSdkApiParam, final SearchAnalyticsApi searchAnalyticsApiParam) {

    // A pass-through provider captures its API reference but calls nothing on it yet. If an API
    // method returns null, the failure shows up at the first get(), not during construction.
    this.accountDataSynchronizerProvider = new com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_accountDataSynchronizer(coreAccountDataSyncApiParam);
    this.appAnalyticsProvider = new com_calbelor_analytics_app_AppAnalyticsApi_appAnalytics(appAnalyticsApiParam);
    this.appAnalyticsDataProvider = new com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsData(appAnalyticsApiParam);
    this.appAnalyticsInteractorProvider = new com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsInteractor(appAnalyticsApiParam);
    this.appPreferencesProvider = new com_calbelor_app_ApplicationApi_appPreferences(applicationApiParam);
    this.appRouterProvider = new com_calbelor_app_ApplicationApi_appRouter(applicationApiParam);
    this.buildInfoProvider = new com_calbelor_app_ApplicationApi_buildInfo(applicationApiParam);
    this.appsFlyerProvider = new com_calbelor_analytics_BaseAnalyticsApi_appsFlyer(baseAnalyticsApiParam);
    this.currencyRepositoryProvider = new com_calbelor_sdk_CalbelorSdkApi_currencyRepository(calbelorSdkApiParam);
    this.deeplinkResolverInteractorProvider = new com_calbelor_deeplink_DeeplinkResolverApi_deeplinkResolverInteractor(deeplinkResolverApiParam);
    this.favoritesSynchronizerProvider = new com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_favoritesSynchronizer(coreAccountDataSyncApiParam);
    this.resourcesProvider = new com_calbelor_app_ApplicationApi_resources(applicationApiParam);
    this.deviceInfoProvider = new com_calbelor_utils_di_CoreUtilsApi_deviceInfo(coreUtilsApiParam);
    // On the first get(), DoubleCheck asks the wrapped factory for a GatesLogosPrefetcher under a
    // lock and stores it; later gets return that same instance. resourcesProvider and
    // deviceInfoProvider must already be assigned above this line.
    this.gatesLogosPrefetcherProvider = DoubleCheck.provider(GatesLogosPrefetcher_Factory.create(resourcesProvider, deviceInfoProvider));
    this.lastKnownLocationProvider = new com_calbelor_core_location_CoreLocationApi_lastKnownLocationProvider(coreLocationApiParam);
    this.nearestLocationsProvider = new com_calbelor_core_location_CoreLocationApi_nearestLocationsProvider(coreLocationApiParam);
    this.profilePreferencesProvider = new com_calbelor_core_profile_CoreProfileApi_profilePreferences(coreProfileApiParam);
    this.rxSchedulersProvider = new com_calbelor_utils_di_CoreUtilsApi_rxSchedulers(coreUtilsApiParam);
    this.searchPreferencesProvider = new com_calbelor_sdk_CalbelorSdkApi_searchPreferences(calbelorSdkApiParam);
    this.applicationProvider = new com_calbelor_app_ApplicationApi_application(applicationApiParam);
    this.searchRepositoryProvider = new com_calbelor_sdk_CalbelorSdkApi_searchRepository(calbelorSdkApiParam);
    this.appForegroundStateProvider = new com_calbelor_utils_di_CoreUtilsApi_appForegroundStateProvider(coreUtilsApiParam);
    this.stringProvider = new com_calbelor_utils_di_CoreUtilsApi_stringProvider(coreUtilsApiParam);
    this.searchAnaliticsProvider = new com_calbelor_analytics_search_SearchAnalyticsApi_searchAnalitics(searchAnalyticsApiParam);
    this.searchAnaliticsDataProvider = new com_calbelor_analytics_search_SearchAnalyticsApi_searchAnaliticsData(searchAnalyticsApiParam);
    // This factory takes seven providers. Six are assigned just above; rxSchedulersProvider is
    // assigned earlier. DoubleCheck makes this the single notifier for this component.
    this.searchResultsNotifierProvider = DoubleCheck.provider(SearchResultsNotifier_Factory.create(applicationProvider, searchRepositoryProvider, appForegroundStateProvider, stringProvider, rxSchedulersProvider, searchAnaliticsProvider, searchAnaliticsDataProvider));
    // The two memoized providers, gatesLogosPrefetcherProvider and searchResultsNotifierProvider,
    // are passed as wrappers. Anything the delegate factory fetches from them is therefore the one
    // per-component prefetcher or notifier, not a fresh object.
    this.calbelorActivityDelegateProvider = DoubleCheck.provider(CalbelorActivityDelegate_Factory.create(accountDataSynchronizerProvider, appAnalyticsProvider, appAnalyticsDataProvider, appAnalyticsInteractorProvider, appPreferencesProvider, appRouterProvider, buildInfoProvider, appsFlyerProvider, currencyRepositoryProvider, deeplinkResolverInteractorProvider, favoritesSynchronizerProvider, gatesLogosPrefetcherProvider, lastKnownLocationProvider, nearestLocationsProvider, profilePreferencesProvider, rxSchedulersProvider, searchPreferencesProvider, searchResultsNotifierProvider));
  }

  @Override
  public CalbelorActivityDelegate calbelorActivityDelegate() {
    // Because this provider is wrapped in DoubleCheck, repeated calls on one component instance
    // return the same CalbelorActivityDelegate. A second component built by the factory gets its
    // own delegate.
    return calbelorActivityDelegateProvider.get();
  }

  /**
   * This class has no fields. Its private constructor means instances come only from the outer
   * factory() method.
   */
  public static final class Factory implements CalbelorActivityDelegateComponent.Factory {
    private Factory() {
    }

    /**
     * All ten APIs are checked in parameter order before anything is built, and the first null one
     * throws NullPointerException, so a partly wired component is never returned. Without these
     * checks, a null API would only fail later, when a pass-through provider first called into it.
     * Each successful call returns a new component with its own memoized prefetcher, notifier and
     * delegate.
     */
    @Override
    public CalbelorActivityDelegateComponent create(AppAnalyticsApi appAnalyticsApi, ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi, CoreAccountDataSyncApi coreAccountDataSyncApi, CoreLocationApi coreLocationApi, CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, DeeplinkResolverApi deeplinkResolverApi, CalbelorSdkApi calbelorSdkApi, SearchAnalyticsApi searchAnalyticsApi) {
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(coreAccountDataSyncApi);
      Preconditions.checkNotNull(coreLocationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(deeplinkResolverApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      return new DaggerCalbelorActivityDelegateComponent(
          appAnalyticsApi, applicationApi, baseAnalyticsApi, coreAccountDataSyncApi, coreLocationApi, coreProfileApi, coreUtilsApi, deeplinkResolverApi, calbelorSdkApi, searchAnalyticsApi);
    }
  }

  /**
   * Forwards to CoreAccountDataSyncApi.accountDataSynchronizer() on every get() and keeps no copy.
   * Whether callers share one synchronizer is up to that API. The result goes only to the delegate
   * factory.
   */
  public static final class com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_accountDataSynchronizer implements Provider<AccountDataSynchronizer> {
    public final CoreAccountDataSyncApi coreAccountDataSyncApi;

    public com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_accountDataSynchronizer(CoreAccountDataSyncApi coreAccountDataSyncApi) {
      this.coreAccountDataSyncApi = coreAccountDataSyncApi;
    }

    @Override
    public AccountDataSynchronizer get() {
      // checkNotNullFromComponent throws NullPointerException if the API method returns null, and
      // otherwise returns the value unchanged. Every pass-through get() below follows this same
      // pattern.
      return Preconditions.checkNotNullFromComponent(coreAccountDataSyncApi.accountDataSynchronizer());
    }
  }

  /**
   * This is one of three providers that read the same AppAnalyticsApi, each calling a different
   * method of it. All three feed only the delegate factory.
   */
  public static final class com_calbelor_analytics_app_AppAnalyticsApi_appAnalytics implements Provider<AppAnalytics> {
    public final AppAnalyticsApi appAnalyticsApi;

    public com_calbelor_analytics_app_AppAnalyticsApi_appAnalytics(AppAnalyticsApi appAnalyticsApi) {
      this.appAnalyticsApi = appAnalyticsApi;
    }

    @Override
    public AppAnalytics get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalytics());
    }
  }

  /**
   * Shares the AppAnalyticsApi instance with its two neighbours but calls appAnalyticsData().
   */
  public static final class com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsData implements Provider<AppAnalyticsData> {
    public final AppAnalyticsApi appAnalyticsApi;

    public com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsData(AppAnalyticsApi appAnalyticsApi) {
      this.appAnalyticsApi = appAnalyticsApi;
    }

    @Override
    public AppAnalyticsData get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalyticsData());
    }
  }

  /**
   * The third AppAnalyticsApi reader, calling appAnalyticsInteractor(). It is a fresh call on
   * every get(), with no caching here.
   */
  public static final class com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsInteractor implements Provider<AppAnalyticsInteractor> {
    public final AppAnalyticsApi appAnalyticsApi;

    public com_calbelor_analytics_app_AppAnalyticsApi_appAnalyticsInteractor(AppAnalyticsApi appAnalyticsApi) {
      this.appAnalyticsApi = appAnalyticsApi;
    }

    @Override
    public AppAnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalyticsInteractor());
    }
  }

  /**
   * This is one of five providers built over the same ApplicationApi. The appPreferences() result
   * goes straight to the delegate factory.
   */
  public static final class com_calbelor_app_ApplicationApi_appPreferences implements Provider<AppPreferences> {
    public final ApplicationApi applicationApi;

    public com_calbelor_app_ApplicationApi_appPreferences(ApplicationApi applicationApi) {
      this.applicationApi = applicationApi;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(applicationApi.appPreferences());
    }
  }

  /**
   * Reads appRouter() from ApplicationApi each time the delegate factory asks.
   */
  public static final class com_calbelor_app_ApplicationApi_appRouter implements Provider<AppRouter> {
    public final ApplicationApi applicationApi;

    public com_calbelor_app_ApplicationApi_appRouter(ApplicationApi applicationApi) {
      this.applicationApi = applicationApi;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
    }
  }

  /**
   * Reads buildInfo() from ApplicationApi. Like its siblings, it relies on the component factory
   * having rejected a null API.
   */
  public static final class com_calbelor_app_ApplicationApi_buildInfo implements Provider<BuildInfo> {
    public final ApplicationApi applicationApi;

    public com_calbelor_app_ApplicationApi_buildInfo(ApplicationApi applicationApi) {
      this.applicationApi = applicationApi;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
    }
  }

  /**
   * The only provider built from BaseAnalyticsApi, so that API object is used for nothing else in
   * this component.
   */
  public static final class com_calbelor_analytics_BaseAnalyticsApi_appsFlyer implements Provider<AppsFlyer> {
    public final BaseAnalyticsApi baseAnalyticsApi;

    public com_calbelor_analytics_BaseAnalyticsApi_appsFlyer(BaseAnalyticsApi baseAnalyticsApi) {
      this.baseAnalyticsApi = baseAnalyticsApi;
    }

    @Override
    public AppsFlyer get() {
      return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.appsFlyer());
    }
  }

  /**
   * This is one of three providers over CalbelorSdkApi. This one and searchPreferences feed the
   * delegate, while searchRepository goes to the notifier.
   */
  public static final class com_calbelor_sdk_CalbelorSdkApi_currencyRepository implements Provider<CurrencyRepository> {
    public final CalbelorSdkApi calbelorSdkApi;

    public com_calbelor_sdk_CalbelorSdkApi_currencyRepository(CalbelorSdkApi calbelorSdkApi) {
      this.calbelorSdkApi = calbelorSdkApi;
    }

    @Override
    public CurrencyRepository get() {
      return Preconditions.checkNotNullFromComponent(calbelorSdkApi.currencyRepository());
    }
  }

  /**
   * The only reader of DeeplinkResolverApi. Its result is passed to the delegate factory.
   */
  public static final class com_calbelor_deeplink_DeeplinkResolverApi_deeplinkResolverInteractor implements Provider<DeeplinkResolverInteractor> {
    public final DeeplinkResolverApi deeplinkResolverApi;

    public com_calbelor_deeplink_DeeplinkResolverApi_deeplinkResolverInteractor(DeeplinkResolverApi deeplinkResolverApi) {
      this.deeplinkResolverApi = deeplinkResolverApi;
    }

    @Override
    public DeeplinkResolverInteractor get() {
      return Preconditions.checkNotNullFromComponent(deeplinkResolverApi.deeplinkResolverInteractor());
    }
  }

  /**
   * The second provider over CoreAccountDataSyncApi, calling favoritesSynchronizer() instead of
   * accountDataSynchronizer().
   */
  public static final class com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_favoritesSynchronizer implements Provider<FavoritesSynchronizer> {
    public final CoreAccountDataSyncApi coreAccountDataSyncApi;

    public com_calbelor_core_account_sync_api_CoreAccountDataSyncApi_favoritesSynchronizer(CoreAccountDataSyncApi coreAccountDataSyncApi) {
      this.coreAccountDataSyncApi = coreAccountDataSyncApi;
    }

    @Override
    public FavoritesSynchronizer get() {
      return Preconditions.checkNotNullFromComponent(coreAccountDataSyncApi.favoritesSynchronizer());
    }
  }

  /**
   * Passed only to GatesLogosPrefetcher_Factory, so resources() is called only when that factory
   * asks, not on behalf of the delegate.
   */
  public static final class com_calbelor_app_ApplicationApi_resources implements Provider<Resources> {
    public final ApplicationApi applicationApi;

    public com_calbelor_app_ApplicationApi_resources(ApplicationApi applicationApi) {
      this.applicationApi = applicationApi;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(applicationApi.resources());
    }
  }

  /**
   * This is the first of four providers over CoreUtilsApi. It feeds only the prefetcher factory.
   */
  public static final class com_calbelor_utils_di_CoreUtilsApi_deviceInfo implements Provider<DeviceInfo> {
    public final CoreUtilsApi coreUtilsApi;

    public com_calbelor_utils_di_CoreUtilsApi_deviceInfo(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = coreUtilsApi;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
    }
  }

  /**
   * One of two providers over CoreLocationApi; both go to the delegate factory.
   */
  public static final class com_calbelor_core_location_CoreLocationApi_lastKnownLocationProvider implements Provider<LastKnownLocationProvider> {
    public final CoreLocationApi coreLocationApi;

    public com_calbelor_core_location_CoreLocationApi_lastKnownLocationProvider(CoreLocationApi coreLocationApi) {
      this.coreLocationApi = coreLocationApi;
    }

    @Override
    public LastKnownLocationProvider get() {
      return Preconditions.checkNotNullFromComponent(coreLocationApi.lastKnownLocationProvider());
    }
  }

  /**
   * Calls nearestLocationsProvider() on CoreLocationApi each time. The returned object is itself a
   * provider type of that API and is not wrapped further here.
   */
  public static final class com_calbelor_core_location_CoreLocationApi_nearestLocationsProvider implements Provider<NearestLocationsProvider> {
    public final CoreLocationApi coreLocationApi;

    public com_calbelor_core_location_CoreLocationApi_nearestLocationsProvider(CoreLocationApi coreLocationApi) {
      this.coreLocationApi = coreLocationApi;
    }

    @Override
    public NearestLocationsProvider get() {
      return Preconditions.checkNotNullFromComponent(coreLocationApi.nearestLocationsProvider());
    }
  }

  /**
   * The only reader of CoreProfileApi. A null from profilePreferences() fails on get() rather than
   * when the component is built.
   */
  public static final class com_calbelor_core_profile_CoreProfileApi_profilePreferences implements Provider<ProfilePreferences> {
    public final CoreProfileApi coreProfileApi;

    public com_calbelor_core_profile_CoreProfileApi_profilePreferences(CoreProfileApi coreProfileApi) {
      this.coreProfileApi = coreProfileApi;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
    }
  }

  /**
   * The only pass-through provider handed to two factories, the notifier's and the delegate's.
   * Each get() from either of them calls rxSchedulers() again.
   */
  public static final class com_calbelor_utils_di_CoreUtilsApi_rxSchedulers implements Provider<RxSchedulers> {
    public final CoreUtilsApi coreUtilsApi;

    public com_calbelor_utils_di_CoreUtilsApi_rxSchedulers(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = coreUtilsApi;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
    }
  }

  /**
   * Feeds the delegate factory. By contrast, the searchRepository provider over the same
   * CalbelorSdkApi feeds only the notifier.
   */
  public static final class com_calbelor_sdk_CalbelorSdkApi_searchPreferences implements Provider<SearchPreferences> {
    public final CalbelorSdkApi calbelorSdkApi;

    public com_calbelor_sdk_CalbelorSdkApi_searchPreferences(CalbelorSdkApi calbelorSdkApi) {
      this.calbelorSdkApi = calbelorSdkApi;
    }

    @Override
    public SearchPreferences get() {
      return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchPreferences());
    }
  }

  /**
   * This provider and the five that follow are consumed only by SearchResultsNotifier_Factory.
   */
  public static final class com_calbelor_app_ApplicationApi_application implements Provider<Application> {
    public final ApplicationApi applicationApi;

    public com_calbelor_app_ApplicationApi_application(ApplicationApi applicationApi) {
      this.applicationApi = applicationApi;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(applicationApi.application());
    }
  }

  /**
   * Calls searchRepository() on CalbelorSdkApi. It is reached only while building the memoized
   * notifier.
   */
  public static final class com_calbelor_sdk_CalbelorSdkApi_searchRepository implements Provider<SearchRepository> {
    public final CalbelorSdkApi calbelorSdkApi;

    public com_calbelor_sdk_CalbelorSdkApi_searchRepository(CalbelorSdkApi calbelorSdkApi) {
      this.calbelorSdkApi = calbelorSdkApi;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
    }
  }

  /**
   * The third CoreUtilsApi reader, passed only to the notifier factory.
   */
  public static final class com_calbelor_utils_di_CoreUtilsApi_appForegroundStateProvider implements Provider<AppForegroundStateProvider> {
    public final CoreUtilsApi coreUtilsApi;

    public com_calbelor_utils_di_CoreUtilsApi_appForegroundStateProvider(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = coreUtilsApi;
    }

    @Override
    public AppForegroundStateProvider get() {
      return Preconditions.checkNotNullFromComponent(coreUtilsApi.appForegroundStateProvider());
    }
  }

  /**
   * The fourth CoreUtilsApi reader, also consumed only by the notifier factory.
   */
  public static final class com_calbelor_utils_di_CoreUtilsApi_stringProvider implements Provider<StringProvider> {
    public final CoreUtilsApi coreUtilsApi;

    public com_calbelor_utils_di_CoreUtilsApi_stringProvider(CoreUtilsApi coreUtilsApi) {
      this.coreUtilsApi = coreUtilsApi;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
    }
  }

  /**
   * Calls searchAnalitics() on SearchAnalyticsApi, spelled as that API declares it. Both
   * SearchAnalyticsApi providers feed only the notifier.
   */
  public static final class com_calbelor_analytics_search_SearchAnalyticsApi_searchAnalitics implements Provider<SearchAnalytics> {
    public final SearchAnalyticsApi searchAnalyticsApi;

    public com_calbelor_analytics_search_SearchAnalyticsApi_searchAnalitics(SearchAnalyticsApi searchAnalyticsApi) {
      this.searchAnalyticsApi = searchAnalyticsApi;
    }

    @Override
    public SearchAnalytics get() {
      return Preconditions.checkNotNullFromComponent(searchAnalyticsApi.searchAnalitics());
    }
  }

  /**
   * Calls searchAnaliticsData() on the same SearchAnalyticsApi instance. If it returns null, get()
   * throws NullPointerException when the notifier factory asks for it.
   */
  public static final class com_calbelor_analytics_search_SearchAnalyticsApi_searchAnaliticsData implements Provider<SearchAnalyticsData> {
    public final SearchAnalyticsApi searchAnalyticsApi;

    public com_calbelor_analytics_search_SearchAnalyticsApi_searchAnaliticsData(SearchAnalyticsApi searchAnalyticsApi) {
      this.searchAnalyticsApi = searchAnalyticsApi;
    }

    @Override
    public SearchAnalyticsData get() {
      return Preconditions.checkNotNullFromComponent(searchAnalyticsApi.searchAnaliticsData());
    }
  }
}
