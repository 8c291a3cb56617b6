/*
 * Supplies the hotel screen feature with its dependencies by forwarding each accessor to one of
 * seventeen upstream APIs given to the factory. A caller takes a Factory from factory(), passes
 * every API to create, which rejects any null, and receives a component whose accessors call the
 * matching upstream method on every request. Each result goes through checkNotNullFromComponent,
 * so a provider returning null surfaces as a NullPointerException at the accessor instead of later
 * in the feature. Nothing is cached or built locally; the navigator, network client, token and
 * repositories all come straight from the APIs fixed at construction.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.api.di.NetworkKeysApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.email.CoreFeedbackEmailApi;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.favorites.CoreFavoritesApi;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.location.CoreLocationApi;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.core.search.CoreSearchApi;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.core.search.progress.SearchProgressBarInteractor;
import com.calbelor.dependencies.navigator.FeatureNavigatorApi;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator;
import com.calbelor.utils.DistanceFormatter;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.resources.ValueProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

import ru.cyvatix.abtests.AbTestRepository;

public final class DaggerHotelFeatureDependenciesComponent implements HotelFeatureDependenciesComponent {
  /**
   * These public final fields are set once in the constructor and are all non-null, because create
   * checks every argument before building the component.
   */
  public final AppAnalyticsApi appAnalyticsApi;

  public final ApplicationApi applicationApi;

  public final BaseAnalyticsApi baseAnalyticsApi;

  public final CoreAccountDataSyncApi coreAccountDataSyncApi;

  public final CoreDeveloperApi coreDeveloperApi;

  public final CoreFavoritesApi coreFavoritesApi;

  public final CoreFeedbackEmailApi coreFeedbackEmailApi;

  public final CoreFiltersApi coreFiltersApi;

  public final CoreLocationApi coreLocationApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreSearchApi coreSearchApi;

  public final CoreUtilsApi coreUtilsApi;

  public final FeatureNavigatorApi featureNavigatorApi;

  public final CalbelorSdkApi calbelorSdkApi;

  public final NetworkApi networkApi;

  public final NetworkKeysApi networkKeysApi;

  public final SearchAnalyticsApi searchAnalyticsApi;

  /**
   * Only Factory.create calls this, after null-checking all seventeen arguments; the assignments
   * below are independent of each other, so their order does not matter.
   */
  private DaggerHotelFeatureDependenciesComponent(
      AppAnalyticsApi appAnalyticsApiParam,
      ApplicationApi applicationApiParam,
      BaseAnalyticsApi baseAnalyticsApiParam,
      CoreAccountDataSyncApi coreAccountDataSyncApiParam,
      CoreDeveloperApi coreDeveloperApiParam,
      CoreFavoritesApi coreFavoritesApiParam,
      CoreFeedbackEmailApi coreFeedbackEmailApiParam,
      CoreFiltersApi coreFiltersApiParam,
      CoreLocationApi coreLocationApiParam,
      CoreProfileApi coreProfileApiParam,
      CoreSearchApi coreSearchApiParam,
      CoreUtilsApi coreUtilsApiParam,
      FeatureNavigatorApi featureNavigatorApiParam,
      CalbelorSdkApi calbelorSdkApiParam,
      NetworkApi networkApiParam,
      NetworkKeysApi networkKeysApiParam,
      SearchAnalyticsApi searchAnalyticsApiParam) {
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.applicationApi = applicationApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.coreAccountDataSyncApi = coreAccountDataSyncApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreSearchApi = coreSearchApiParam;
    this.coreDeveloperApi = coreDeveloperApiParam;
    this.featureNavigatorApi = featureNavigatorApiParam;
    this.coreFavoritesApi = coreFavoritesApiParam;
    this.coreFeedbackEmailApi = coreFeedbackEmailApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.networkApi = networkApiParam;
    this.coreLocationApi = coreLocationApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.searchAnalyticsApi = searchAnalyticsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
    this.networkKeysApi = networkKeysApiParam;
  }

  /**
   * Each call returns a new Factory; since it holds no state, instances are interchangeable.
   */
  public static HotelFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppAnalytics appAnalytics() {
    // appAnalytics and appAnalyticsData both come from the app analytics API, but each accessor
    // reaches it separately on every call.
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalytics());
  }

  @Override
  public AppAnalyticsData appAnalyticsData() {
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalyticsData());
  }

  @Override
  public Application application() {
    // applicationApi backs six accessors, namely application, appRouter, buildInfo,
    // featureFlagsRepository, mrButler and remoteConfigRepository, so the API passed in for it
    // decides all six at once.
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public AuthProcessor authProcessor() {
    // The AuthProcessor is obtained from the account data sync API; no other API in this component
    // provides it.
    return Preconditions.checkNotNullFromComponent(coreAccountDataSyncApi.authProcessor());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public ColorProvider colorProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.colorProvider());
  }

  @Override
  public CurrencySignFormatter currencySignFormatter() {
    // coreSearchApi supplies currencySignFormatter, priceFormatter and
    // searchProgressBarInteractor, each fetched afresh on every call.
    return Preconditions.checkNotNullFromComponent(coreSearchApi.currencySignFormatter());
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    // developerPreferences is read from the developer API on every call; since nothing is cached,
    // whatever that API returns at the moment of the call is what the caller gets.
    return Preconditions.checkNotNullFromComponent(coreDeveloperApi.developerPreferences());
  }

  @Override
  public DeviceInfo deviceInfo() {
    // coreUtilsApi backs six accessors: colorProvider, deviceInfo, distanceFormatter,
    // rxSchedulers, stringProvider and valueProvider.
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.distanceFormatter());
  }

  @Override
  public HotelFeatureExternalNavigator externalNavigator() {
    // Unlike the favorites component, which builds its navigator locally, this one takes the hotel
    // navigator ready-made from featureNavigatorApi.
    return Preconditions.checkNotNullFromComponent(featureNavigatorApi.hotelFeatureNavigator());
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    // favoritesRepository, feedbackEmailComposer, filtersRepository and profilePreferences each
    // come from their own core API, so each of those four APIs is required by create even though
    // it backs a single accessor.
    return Preconditions.checkNotNullFromComponent(coreFavoritesApi.favoritesRepository());
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    return Preconditions.checkNotNullFromComponent(applicationApi.featureFlagsRepository());
  }

  @Override
  public FeedbackEmailComposer feedbackEmailComposer() {
    return Preconditions.checkNotNullFromComponent(coreFeedbackEmailApi.feedbackEmailComposer());
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  @Override
  public CalbelorApi calbelorApi() {
    // networkApi provides both the API client returned here and the URL shortener returned by
    // urlShortener.
    return Preconditions.checkNotNullFromComponent(networkApi.calbelorApi());
  }

  @Override
  public LastKnownLocationProvider lastKnownLocationProvider() {
    // coreLocationApi backs lastKnownLocationProvider, locationProvider and
    // nearestLocationsProvider as three separate upstream calls.
    return Preconditions.checkNotNullFromComponent(coreLocationApi.lastKnownLocationProvider());
  }

  @Override
  public LocationProvider locationProvider() {
    return Preconditions.checkNotNullFromComponent(coreLocationApi.locationProvider());
  }

  @Override
  public MrButler mrButler() {
    return Preconditions.checkNotNullFromComponent(applicationApi.mrButler());
  }

  @Override
  public NearestLocationsProvider nearestLocationsProvider() {
    return Preconditions.checkNotNullFromComponent(coreLocationApi.nearestLocationsProvider());
  }

  @Override
  public PriceFormatter priceFormatter() {
    return Preconditions.checkNotNullFromComponent(coreSearchApi.priceFormatter());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public HlRemoteConfigRepository remoteConfigRepository() {
    return Preconditions.checkNotNullFromComponent(applicationApi.remoteConfigRepository());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public SearchAnalytics searchAnalytics() {
    // This accessor and searchAnalyticsData map to the upstream methods searchAnalitics and
    // searchAnaliticsData; the pairing is fixed by these calls, not by matching names.
    return Preconditions.checkNotNullFromComponent(searchAnalyticsApi.searchAnalitics());
  }

  @Override
  public SearchAnalyticsData searchAnalyticsData() {
    return Preconditions.checkNotNullFromComponent(searchAnalyticsApi.searchAnaliticsData());
  }

  @Override
  public SearchProgressBarInteractor searchProgressBarInteractor() {
    return Preconditions.checkNotNullFromComponent(coreSearchApi.searchProgressBarInteractor());
  }

  @Override
  public SearchRepository searchRepository() {
    // searchRepository comes from the SDK API, the same source the favorites and filters
    // components use for it.
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    // baseAnalyticsApi serves both the statistics tracker and, further down, the A/B test
    // repository.
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.statisticsTracker());
  }

  @Override
  public String token() {
    // Returns the token string as networkKeysApi gives it; only null is rejected, and any other
    // value is passed through unchanged.
    return Preconditions.checkNotNullFromComponent(networkKeysApi.token());
  }

  @Override
  public UrlShortener urlShortener() {
    return Preconditions.checkNotNullFromComponent(networkApi.urlShortener());
  }

  @Override
  public ValueProvider valueProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.valueProvider());
  }

  @Override
  public AbTestRepository flagrAbTestRepository() {
    // The accessor is named flagrAbTestRepository and forwards to the base analytics API method of
    // the same name.
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.flagrAbTestRepository());
  }

  /**
   * Factory has a private constructor and no state, so the only way to get one is through the
   * outer class's factory().
   */
  public static final class Factory implements HotelFeatureDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public HotelFeatureDependenciesComponent create(AppAnalyticsApi appAnalyticsApi,
        ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi,
        CoreAccountDataSyncApi coreAccountDataSyncApi, CoreDeveloperApi coreDeveloperApi,
        CoreFavoritesApi coreFavoritesApi, CoreFeedbackEmailApi coreFeedbackEmailApi,
        CoreFiltersApi coreFiltersApi, CoreLocationApi coreLocationApi,
        CoreProfileApi coreProfileApi, CoreSearchApi coreSearchApi, CoreUtilsApi coreUtilsApi,
        FeatureNavigatorApi featureNavigatorApi, CalbelorSdkApi calbelorSdkApi,
        NetworkApi networkApi, NetworkKeysApi networkKeysApi, SearchAnalyticsApi searchAnalyticsApi) {
      // All seventeen null checks run before construction, in parameter order, so create either
      // throws NullPointerException for the first missing API or returns a fully populated
      // component.
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(coreAccountDataSyncApi);
      Preconditions.checkNotNull(coreDeveloperApi);
      Preconditions.checkNotNull(coreFavoritesApi);
      Preconditions.checkNotNull(coreFeedbackEmailApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(coreLocationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreSearchApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(featureNavigatorApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(networkApi);
      Preconditions.checkNotNull(networkKeysApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      // Arguments are passed in the constructor's declared order, which matches the parameter
      // order of create.
      return new DaggerHotelFeatureDependenciesComponent(appAnalyticsApi, applicationApi, baseAnalyticsApi, coreAccountDataSyncApi, coreDeveloperApi, coreFavoritesApi, coreFeedbackEmailApi, coreFiltersApi, coreLocationApi, coreProfileApi, coreSearchApi, coreUtilsApi, featureNavigatorApi, calbelorSdkApi, networkApi, networkKeysApi, searchAnalyticsApi);
    }
  }
}
