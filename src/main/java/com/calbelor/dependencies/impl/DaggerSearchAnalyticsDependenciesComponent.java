/*
 * Hands eight objects to SearchAnalyticsDependenciesComponent. applicationApi supplies
 * application, resources and appPreferences; baseAnalyticsApi supplies the statistics tracker and
 * analytics preferences; appAnalyticsApi supplies appAnalytics and its data; calbelorSdkApi
 * supplies the search repository. Factory.create is the sole caller of the constructor, so the
 * four stored references are set once and are never null. A null coming back from an upstream API
 * throws NullPointerException from the accessor that asked, at call time rather than at creation.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;
import android.content.res.Resources;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.app.ApplicationApi;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Preconditions;

/**
 * Component for search analytics dependencies. Every accessor forwards to one of the four APIs on
 * each call; nothing is cached.
 */
@SuppressWarnings("unchecked")
public final class DaggerSearchAnalyticsDependenciesComponent implements
    SearchAnalyticsDependenciesComponent {
  /**
   * Backs appAnalytics() and appAnalyticsData(); each of those calls reaches this API afresh.
   */
  public final AppAnalyticsApi appAnalyticsApi;

  public final ApplicationApi applicationApi;

  public final BaseAnalyticsApi baseAnalyticsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * Private, and reachable only from Factory.create, which has already checked every argument.
   */
  private DaggerSearchAnalyticsDependenciesComponent(AppAnalyticsApi appAnalyticsApiParam,
      ApplicationApi applicationApiParam, BaseAnalyticsApi baseAnalyticsApiParam,
      CalbelorSdkApi calbelorSdkApiParam) {
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.applicationApi = applicationApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  /**
   * Each call returns a new, stateless Factory, so callers need not hold on to one.
   */
  public static SearchAnalyticsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  /**
   * If applicationApi.resources() returns null, this throws NullPointerException with Dagger's
   * component-provision message.
   */
  @Override
  public Resources resources() {
    return Preconditions.checkNotNullFromComponent(applicationApi.resources());
  }

  @Override
  public AppPreferences appPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appPreferences());
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.statisticsTracker());
  }

  @Override
  public AnalyticsPreferences analyticsPreferences() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.analyticsPreferences());
  }

  @Override
  public AppAnalytics appAnalytics() {
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalytics());
  }

  @Override
  public AppAnalyticsData appAnalyticsData() {
    return Preconditions.checkNotNullFromComponent(appAnalyticsApi.appAnalyticsData());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  public static final class Factory implements SearchAnalyticsDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public SearchAnalyticsDependenciesComponent create(AppAnalyticsApi appAnalyticsApi,
        ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi,
        CalbelorSdkApi calbelorSdkApi) {
      // Null checks run before construction, so a component never exists with a missing API.
      Preconditions.checkNotNull(appAnalyticsApi);
      // Checks stop at the first null. With several arguments missing, only the first in parameter
      // order is reported.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerSearchAnalyticsDependenciesComponent(appAnalyticsApi, applicationApi, baseAnalyticsApi, calbelorSdkApi);
    }
  }
}
