/*
 * Creates BrowserStatistics from four providers. get() asks each provider once and hands the
 * results to the constructor, so every call yields a new object. create wraps the providers in a
 * new factory, and newInstance calls the constructor directly with values already at hand.
 */
package ru.cyvatix.screen.purchasebrowser.statistics;

import cyvatix.common.statistics.api.StatisticsTracker;
import ru.cyvatix.analytics.StatisticsMapper;
import ru.cyvatix.search.stats.SearchStatistics;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Being a Dagger Factory, it is itself a Provider of BrowserStatistics.
 */
public final class BrowserStatistics_Factory implements Factory<BrowserStatistics> {
  public final Provider<BuyStatisticsPersistentData> browserStatisticsPersistentDataProvider;

  public final Provider<SearchStatistics> searchStatisticsProvider;

  public final Provider<StatisticsMapper> statisticsMapperProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  /**
   * Only stores the providers; nothing is built until get().
   */
  public BrowserStatistics_Factory(Provider<BuyStatisticsPersistentData> browserStatisticsPersistentDataProvider, Provider<SearchStatistics> searchStatisticsProvider, Provider<StatisticsMapper> statisticsMapperProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.browserStatisticsPersistentDataProvider = browserStatisticsPersistentDataProvider;
    this.searchStatisticsProvider = searchStatisticsProvider;
    this.statisticsMapperProvider = statisticsMapperProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public BrowserStatistics get() {
    // Builds a new BrowserStatistics on every call; any sharing of its dependencies comes from how
    // the providers are scoped.
    return newInstance(browserStatisticsPersistentDataProvider.get(), searchStatisticsProvider.get(), statisticsMapperProvider.get(), statisticsTrackerProvider.get());
  }

  public static BrowserStatistics_Factory create(Provider<BuyStatisticsPersistentData> browserStatisticsPersistentDataProvider, Provider<SearchStatistics> searchStatisticsProvider, Provider<StatisticsMapper> statisticsMapperProvider, Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new BrowserStatistics_Factory(browserStatisticsPersistentDataProvider, searchStatisticsProvider, statisticsMapperProvider, statisticsTrackerProvider);
  }

  /**
   * The four argument types are distinct, so a swapped order does not compile.
   */
  public static BrowserStatistics newInstance(BuyStatisticsPersistentData browserStatisticsPersistentData, SearchStatistics searchStatistics, StatisticsMapper statisticsMapper, StatisticsTracker statisticsTracker) {
    return new BrowserStatistics(browserStatisticsPersistentData, searchStatistics, statisticsMapper, statisticsTracker);
  }
}
