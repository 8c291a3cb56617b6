/*
 * Exposes five objects for RootSearchFormFeatureDependenciesComponent from two stored APIs.
 * applicationApi backs appRouter, performanceTracker and buildInfo; calbelorSdkApi backs
 * searchPreferences and searchRepository. Factory.create is the only way in: it null-checks all
 * four arguments and keeps two. Each accessor throws NullPointerException when its upstream call
 * returns null.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;
import dagger.internal.Preconditions;

/**
 * Component for the hotels tab's root dependencies. Every accessor forwards to one of the APIs on
 * each call; nothing is cached.
 */
public final class DaggerRootSearchFormFeatureDependenciesComponent implements
    RootSearchFormFeatureDependenciesComponent {
  /**
   * Non-null once built. An accessor backed by another API needs a new field, a constructor
   * parameter and a pass-through in create.
   */
  public final ApplicationApi applicationApi;

  public final CalbelorSdkApi calbelorSdkApi;

  private DaggerRootSearchFormFeatureDependenciesComponent(ApplicationApi applicationApiParam,
      CalbelorSdkApi calbelorSdkApiParam) {
    this.applicationApi = applicationApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  /**
   * Returns a new, stateless Factory on each call.
   */
  public static RootSearchFormFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public PerformanceTracker performanceTracker() {
    return Preconditions.checkNotNullFromComponent(applicationApi.performanceTracker());
  }

  @Override
  public SearchPreferences searchPreferences() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchPreferences());
  }

  /**
   * A null from calbelorSdkApi.searchRepository() surfaces here as NullPointerException, at call
   * time rather than at create.
   */
  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  public static final class Factory implements RootSearchFormFeatureDependenciesComponent.Factory {
    private Factory() {
    }

    /**
     * All four arguments must be non-null, though only applicationApi and calbelorSdkApi reach the
     * constructor. A null in any of them throws NullPointerException before anything is built.
     */
    @Override
    public RootSearchFormFeatureDependenciesComponent create(AppAnalyticsApi appAnalyticsApi,
        ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi,
        CalbelorSdkApi calbelorSdkApi) {
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerRootSearchFormFeatureDependenciesComponent(applicationApi, calbelorSdkApi);
    }
  }
}
