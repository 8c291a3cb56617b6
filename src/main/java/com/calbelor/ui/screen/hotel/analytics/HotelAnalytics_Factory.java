/*
 * Builds a HotelAnalytics from five providers, one for each constructor parameter, held in the
 * order the constructor takes them. get() asks every provider once per call and passes the results
 * to newInstance, so each call makes a new HotelAnalytics, while whether its dependencies are
 * shared depends on the providers. create only stores the providers, and newInstance calls the
 * constructor directly for callers that already hold all five values.
 */
package com.calbelor.ui.screen.hotel.analytics;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsData;
import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelAnalytics_Factory implements Factory<HotelAnalytics> {
  /**
   * Not read when the factory is built, only on each get() call, like the other four providers.
   */
  public final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public final Provider<SearchAnalytics> searchAnalyticsProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public HotelAnalytics_Factory(Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider, Provider<SearchAnalytics> searchAnalyticsProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public HotelAnalytics get() {
    // Providers are read left to right in constructor order, so if one throws, no later provider
    // is asked and no HotelAnalytics is made.
    return newInstance(hotelAnalyticsDataProvider.get(), appAnalyticsDataProvider.get(), searchAnalyticsDataProvider.get(), searchAnalyticsProvider.get(), statisticsTrackerProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so nothing is built until get() runs.
   */
  public static HotelAnalytics_Factory create(Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider, Provider<SearchAnalytics> searchAnalyticsProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new HotelAnalytics_Factory(hotelAnalyticsDataProvider, appAnalyticsDataProvider, searchAnalyticsDataProvider, searchAnalyticsProvider, statisticsTrackerProvider);
  }

  /**
   * A new HotelAnalytics on every call; no instance is cached here.
   */
  public static HotelAnalytics newInstance(HotelAnalyticsData hotelAnalyticsData, AppAnalyticsData appAnalyticsData, SearchAnalyticsData searchAnalyticsData, SearchAnalytics searchAnalytics, StatisticsTracker statisticsTracker) {
    return new HotelAnalytics(hotelAnalyticsData, appAnalyticsData, searchAnalyticsData, searchAnalytics, statisticsTracker);
  }
}
