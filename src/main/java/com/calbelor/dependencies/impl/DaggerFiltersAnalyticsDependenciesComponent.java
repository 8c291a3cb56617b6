/*
 * Gives the filters analytics code its dependencies by forwarding each accessor to one of the
 * seven upstream APIs passed to the factory. factory() returns a Factory whose create null-checks
 * every API and builds the component; afterwards each accessor asks its API again on every call
 * and throws NullPointerException if that API returns null. No value is cached here, so whether
 * callers share an instance is decided by the upstream APIs.
 */
package com.calbelor.dependencies.impl;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.DeviceInfo;

import dagger.internal.Preconditions;

public final class DaggerFiltersAnalyticsDependenciesComponent implements FiltersAnalyticsDependenciesComponent {
  public final AppAnalyticsApi appAnalyticsApi;

  public final ApplicationApi applicationApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CoreFiltersApi coreFiltersApi;

  public final SearchAnalyticsApi searchAnalyticsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  public final BaseAnalyticsApi baseAnalyticsApi;

  /**
   * Reached only through Factory.create, which has already rejected null arguments, so every field
   * holds a non-null API.
   */
  private DaggerFiltersAnalyticsDependenciesComponent(
      AppAnalyticsApi appAnalyticsApiParam,
      ApplicationApi applicationApiParam,
      BaseAnalyticsApi baseAnalyticsApiParam,
      CoreUtilsApi coreUtilsApiParam,
      CalbelorSdkApi calbelorSdkApiParam,
      CoreFiltersApi coreFiltersApiParam,
      SearchAnalyticsApi searchAnalyticsApiParam) {
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.applicationApi = applicationApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.searchAnalyticsApi = searchAnalyticsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
  }

  public static FiltersAnalyticsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppAnalytics appAnalytics() {
    // Reads appAnalytics from the app analytics API each time; a null result throws
    // NullPointerException instead of being handed to the caller.
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalytics());
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  @Override
  public SearchAnalyticsData searchAnalyticsData() {
    // The component's searchAnalyticsData accessor is served by the upstream method
    // searchAnaliticsData, so the mapping is fixed by this call and not by matching names.
    return Preconditions.checkNotNullFromComponent(searchAnalyticsApi.searchAnaliticsData());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    // The statistics tracker comes from the base analytics API rather than the app analytics one,
    // so both APIs must be supplied to create.
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.statisticsTracker());
  }

  public static final class Factory implements FiltersAnalyticsDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public FiltersAnalyticsDependenciesComponent create(AppAnalyticsApi appAnalyticsApi,
        ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi, CoreUtilsApi coreUtilsApi,
        CalbelorSdkApi calbelorSdkApi, CoreFiltersApi coreFiltersApi,
        SearchAnalyticsApi searchAnalyticsApi) {
      // Null checks run in parameter order before construction, so the component is never built
      // with a missing API and the first null argument is the one reported.
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      return new DaggerFiltersAnalyticsDependenciesComponent(appAnalyticsApi, applicationApi, baseAnalyticsApi, coreUtilsApi, calbelorSdkApi, coreFiltersApi, searchAnalyticsApi);
    }
  }
}
