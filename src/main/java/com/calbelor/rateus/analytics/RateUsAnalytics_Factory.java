/*
 * Keeps the statistics tracker's provider and builds a new RateUsAnalytics from it on each get(),
 * reading the provider only then; create() gives the same result as the constructor.
 */
package com.calbelor.rateus.analytics;

import cyvatix.common.statistics.api.StatisticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes a RateUsAnalytics from its providers, as Dagger's processor would. */
public final class RateUsAnalytics_Factory implements Factory<RateUsAnalytics> {
  private final Provider<StatisticsTracker> statisticsTrackerProvider;

  public RateUsAnalytics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public RateUsAnalytics get() {
    // A new instance per call; the tracker is whatever the provider gives at that moment.
    return new RateUsAnalytics(statisticsTrackerProvider.get());
  }

  public static RateUsAnalytics_Factory create(Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new RateUsAnalytics_Factory(statisticsTrackerProvider);
  }
}
