/*
 * Adapts the FiltersAnalytics constructor to Dagger's Factory interface. It stores the tracker and
 * both data providers, and each get() resolves the three and passes them to newInstance. Any
 * sharing of the result comes from the component's scoping, not from this class.
 */
package com.calbelor.analytics.filters;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.search.SearchAnalyticsData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FiltersAnalytics from three providers, in constructor order, on every get(). Nothing is
 * cached here; the component wraps it in DoubleCheck.
 */
public final class FiltersAnalytics_Factory implements Factory<FiltersAnalytics> {
  /**
   * Supplied through FiltersAnalyticsDependencies.statisticsTracker().
   */
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  /**
   * The same binding that FiltersAnalyticsInteractor_Factory gets for its search data.
   */
  public final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  /**
   * A component binding, since the dependencies do not offer it.
   */
  public final Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider;

  public FiltersAnalytics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.filtersAnalyticsDataProvider = filtersAnalyticsDataProvider;
  }

  @Override
  public FiltersAnalytics get() {
    // Calls the tracker, search data and filters data providers in that order, once each.
    return newInstance(statisticsTrackerProvider.get(), searchAnalyticsDataProvider.get(), filtersAnalyticsDataProvider.get());
  }

  public static FiltersAnalytics_Factory create(
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider) {
    return new FiltersAnalytics_Factory(statisticsTrackerProvider, searchAnalyticsDataProvider, filtersAnalyticsDataProvider);
  }

  /**
   * For callers that already hold the three arguments; nothing is resolved here.
   */
  public static FiltersAnalytics newInstance(StatisticsTracker statisticsTracker,
      SearchAnalyticsData searchAnalyticsData, FiltersAnalyticsData filtersAnalyticsData) {
    return new FiltersAnalytics(statisticsTracker, searchAnalyticsData, filtersAnalyticsData);
  }
}
