/*
 * Dagger factory for ResultsStatistics with a single StatisticsTracker dependency. create wraps
 * the provider, and get() asks it once and passes the tracker to newInstance, which calls the
 * constructor, so every get() returns a new ResultsStatistics.
 */
package ru.cyvatix.screen.results.stats;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsStatistics_Factory implements Factory<ResultsStatistics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public ResultsStatistics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public ResultsStatistics get() {
    // The tracker is fetched again on each call and is not cached here.
    return newInstance(statisticsTrackerProvider.get());
  }

  public static ResultsStatistics_Factory create(Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new ResultsStatistics_Factory(statisticsTrackerProvider);
  }

  public static ResultsStatistics newInstance(StatisticsTracker statisticsTracker) {
    return new ResultsStatistics(statisticsTracker);
  }
}
