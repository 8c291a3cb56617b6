/*
 * Supplies SearchAnalytics for injection by pulling its four collaborators from providers and
 * passing them to the constructor. Each get() asks every provider again. Whether the tracker, app
 * data, search data and preferences are shared across instances therefore depends on how those
 * providers are scoped, not on this class. create wraps providers for a component to hold.
 * newInstance takes values that are already resolved.
 */
package com.calbelor.analytics.search;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.app.AppAnalyticsData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SearchAnalytics from four providers, in constructor order, on every get(). Nothing is
 * cached here; the component wraps it in DoubleCheck.
 */
public final class SearchAnalytics_Factory implements Factory<SearchAnalytics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public final Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider;

  public SearchAnalytics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.searchAnalyticsPreferencesProvider = searchAnalyticsPreferencesProvider;
  }

  @Override
  public SearchAnalytics get() {
    // Providers are read left to right in constructor order. With an unscoped provider such as
    // SearchAnalyticsPreferences_Factory, each call gets a fresh instance of that collaborator.
    return newInstance(statisticsTrackerProvider.get(), appAnalyticsDataProvider.get(), searchAnalyticsDataProvider.get(), searchAnalyticsPreferencesProvider.get());
  }

  public static SearchAnalytics_Factory create(
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider) {
    return new SearchAnalytics_Factory(statisticsTrackerProvider, appAnalyticsDataProvider, searchAnalyticsDataProvider, searchAnalyticsPreferencesProvider);
  }

  public static SearchAnalytics newInstance(StatisticsTracker statisticsTracker,
      AppAnalyticsData appAnalyticsData, SearchAnalyticsData searchAnalyticsData,
      SearchAnalyticsPreferences searchAnalyticsPreferences) {
    // The argument order must match the SearchAnalytics constructor. A change to its parameters
    // means changing newInstance, get() and create together.
    return new SearchAnalytics(statisticsTracker, appAnalyticsData, searchAnalyticsData, searchAnalyticsPreferences);
  }
}
