/*
 * Dagger factory for FiltersStatistics: each get() asks the tracker provider again and wraps the
 * result in a new FiltersStatistics. newInstance does the same from a tracker already at hand.
 */
package ru.cyvatix.screen.filters.statistics;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersStatistics_Factory implements Factory<FiltersStatistics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public FiltersStatistics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public FiltersStatistics get() {
    // Never caches: two get() calls give two FiltersStatistics.
    return newInstance(statisticsTrackerProvider.get());
  }

  public static FiltersStatistics_Factory create(Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new FiltersStatistics_Factory(statisticsTrackerProvider);
  }

  public static FiltersStatistics newInstance(StatisticsTracker statisticsTracker) {
    return new FiltersStatistics(statisticsTracker);
  }
}
