/*
 * Feeds the search screen through SearchFeatureDependenciesComponent with fifteen accessors, each
 * reading one of eleven stored APIs. Factory.create takes sixteen APIs, rejects a null in any of
 * them and passes eleven to the private constructor. coreLocationApi, coreRateUsApi,
 * featureNavigatorApi, filtersAnalyticsApi and networkApi go no further than that check. Because
 * accessors forward on every call, the upstream API decides whether two calls share an instance. A
 * null from upstream throws NullPointerException at the accessor, not at create.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.favorites.FavoritesAnalytics;
import com.calbelor.analytics.favorites.FavoritesAnalyticsApi;
import com.calbelor.analytics.filters.FiltersAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsInteractor;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.CoreFavoritesApi;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.location.CoreLocationApi;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.rateus.CoreRateUsApi;
import com.calbelor.core.search.CoreSearchApi;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.dependencies.navigator.FeatureNavigatorApi;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Preconditions;

/**
 * The search screen's dependencies: every accessor forwards to one of the APIs on each call;
 * nothing is cached. The APIs no accessor reads are only checked.
 */
public final class DaggerSearchFeatureDependenciesComponent implements SearchFeatureDependenciesComponent {
  /**
   * Backs only appAnalyticsData(). Each of the eleven fields is read by at least one accessor.
   */
  public final AppAnalyticsApi appAnalyticsApi;

  /**
   * Serves appRouter() and buildInfo().
   */
  public final ApplicationApi applicationApi;

  public final CoreDeveloperApi coreDeveloperApi;

  public final CoreFavoritesApi coreFavoritesApi;

  public final CoreFiltersApi coreFiltersApi;

  public final CoreProfileApi coreProfileApi;

  /**
   * Serves both priceFormatter() and currencySignFormatter(), through separate upstream calls.
   */
  public final CoreSearchApi coreSearchApi;

  /**
   * Serves deviceInfo(), stringProvider() and rxSchedulers(), the most accessors of any stored API
   * here.
   */
  public final CoreUtilsApi coreUtilsApi;

  public final FavoritesAnalyticsApi favoritesAnalyticsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  public final SearchAnalyticsApi searchAnalyticsApi;

  /**
   * Takes the eleven kept APIs in field order; the other five create arguments never arrive here.
   */
  private DaggerSearchFeatureDependenciesComponent(AppAnalyticsApi appAnalyticsApiParam,
      ApplicationApi applicationApiParam, CoreDeveloperApi coreDeveloperApiParam,
      CoreFavoritesApi coreFavoritesApiParam, CoreFiltersApi coreFiltersApiParam,
      CoreProfileApi coreProfileApiParam, CoreSearchApi coreSearchApiParam,
      CoreUtilsApi coreUtilsApiParam, FavoritesAnalyticsApi favoritesAnalyticsApiParam,
      CalbelorSdkApi calbelorSdkApiParam, SearchAnalyticsApi searchAnalyticsApiParam) {
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.applicationApi = applicationApiParam;
    this.coreDeveloperApi = coreDeveloperApiParam;
    this.coreFavoritesApi = coreFavoritesApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreSearchApi = coreSearchApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.favoritesAnalyticsApi = favoritesAnalyticsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
    this.searchAnalyticsApi = searchAnalyticsApiParam;
  }

  /**
   * Returns a fresh, stateless Factory on each call.
   */
  public static SearchFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public FiltersRepository filtersRepository() {
    // filtersRepository comes from coreFiltersApi; none of the accessors reads
    // filtersAnalyticsApi, although create requires it.
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    return Preconditions.checkNotNullFromComponent(coreFavoritesApi.favoritesRepository());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    return Preconditions.checkNotNullFromComponent(coreDeveloperApi.developerPreferences());
  }

  @Override
  public PriceFormatter priceFormatter() {
    // The two formatters come from the same coreSearchApi but by separate calls, so whether they
    // share state is up to that API.
    return Preconditions.checkNotNullFromComponent(coreSearchApi.priceFormatter());
  }

  @Override
  public CurrencySignFormatter currencySignFormatter() {
    return Preconditions.checkNotNullFromComponent(coreSearchApi.currencySignFormatter());
  }

  @Override
  public AppAnalyticsData appAnalyticsData() {
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalyticsData());
  }

  @Override
  public SearchAnalyticsInteractor searchAnalyticsInteractor() {
    return Preconditions.checkNotNullFromComponent(searchAnalyticsApi.searchAnaliticsInteractor());
  }

  @Override
  public FavoritesAnalytics favoritesAnalytics() {
    return Preconditions.checkNotNullFromComponent(favoritesAnalyticsApi.favoritesAnalytics());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  /**
   * deviceInfo() reads coreUtilsApi, whereas buildInfo() just above reads applicationApi.
   */
  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  /**
   * Read fresh from coreUtilsApi each time. A caller that stores the result keeps whatever
   * instance it got on that call.
   */
  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  /**
   * Stateless; its one method builds a new component on every call.
   */
  public static final class Factory implements SearchFeatureDependenciesComponent.Factory {
    private Factory() {
    }

    /**
     * The sixteen parameters come in the order fixed by the Factory interface. A null in any of
     * them throws NullPointerException before construction. With several nulls, the first one in
     * parameter order is reported.
     */
    @Override
    public SearchFeatureDependenciesComponent create(AppAnalyticsApi appAnalyticsApi,
        ApplicationApi applicationApi, CoreDeveloperApi coreDeveloperApi,
        CoreFavoritesApi coreFavoritesApi, CoreFiltersApi coreFiltersApi,
        CoreLocationApi coreLocationApi, CoreProfileApi coreProfileApi,
        CoreRateUsApi coreRateUsApi, CoreSearchApi coreSearchApi, CoreUtilsApi coreUtilsApi,
        FavoritesAnalyticsApi favoritesAnalyticsApi, FeatureNavigatorApi featureNavigatorApi,
        FiltersAnalyticsApi filtersAnalyticsApi, CalbelorSdkApi calbelorSdkApi,
        NetworkApi networkApi, SearchAnalyticsApi searchAnalyticsApi) {
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreDeveloperApi);
      Preconditions.checkNotNull(coreFavoritesApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(coreLocationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreRateUsApi);
      Preconditions.checkNotNull(coreSearchApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(favoritesAnalyticsApi);
      Preconditions.checkNotNull(featureNavigatorApi);
      Preconditions.checkNotNull(filtersAnalyticsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(networkApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      // Only eleven of the sixteen arguments are passed on. An accessor backed by one of the other
      // five also needs a new field and constructor parameter.
      return new DaggerSearchFeatureDependenciesComponent(appAnalyticsApi, applicationApi,
          coreDeveloperApi, coreFavoritesApi, coreFiltersApi, coreProfileApi, coreSearchApi,
          coreUtilsApi, favoritesAnalyticsApi, calbelorSdkApi, searchAnalyticsApi);
    }
  }
}
