/*
 * Provides the favorites analytics module with app analytics data and a statistics tracker, each
 * taken from its own analytics API on every call. Construction goes through factory().create,
 * which requires all three inputs to be non-null. Each accessor throws NullPointerException if its
 * upstream method returns null.
 */
package com.calbelor.dependencies.impl;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.app.ApplicationApi;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerFavoritesAnalyticsDependenciesComponent implements
    FavoritesAnalyticsDependenciesComponent {
  public final AppAnalyticsApi appAnalyticsApi;

  public final BaseAnalyticsApi baseAnalyticsApi;

  public final ApplicationApi applicationApi;

  /**
   * The parameter order (application, base analytics, app analytics) must match the order create
   * passes.
   */
  private DaggerFavoritesAnalyticsDependenciesComponent(ApplicationApi applicationApiParam,
      BaseAnalyticsApi baseAnalyticsApiParam, AppAnalyticsApi appAnalyticsApiParam) {
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.applicationApi = applicationApiParam;
  }

  public static FavoritesAnalyticsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppAnalyticsData appAnalyticsData() {
    // App analytics data is re-read from AppAnalyticsApi on each call, so consumers see whatever
    // instance that API currently returns.
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalyticsData());
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    // The tracker comes from BaseAnalyticsApi, not AppAnalyticsApi. Swapping the two sources would
    // break this accessor.
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.statisticsTracker());
  }

  public static final class Factory implements FavoritesAnalyticsDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public FavoritesAnalyticsDependenciesComponent create(ApplicationApi applicationApi,
        BaseAnalyticsApi baseAnalyticsApi, AppAnalyticsApi appAnalyticsApi) {
      // All three inputs are checked, including ApplicationApi, so a null argument throws
      // NullPointerException before construction.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(appAnalyticsApi);
      return new DaggerFavoritesAnalyticsDependenciesComponent(applicationApi, baseAnalyticsApi,
          appAnalyticsApi);
    }
  }
}
