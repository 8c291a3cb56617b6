/*
 * Dagger factory for EmergencyInformerStatistics. get asks its provider for a tracker and builds a
 * new instance on every call, keeping none itself. create wraps a provider into a factory, and
 * newInstance builds an instance directly from a tracker.
 */
package cyvatix.flights.search.informer.domain;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyInformerStatistics_Factory implements Factory<EmergencyInformerStatistics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public EmergencyInformerStatistics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public EmergencyInformerStatistics get() {
    return newInstance(statisticsTrackerProvider.get());
  }

  public static EmergencyInformerStatistics_Factory create(Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new EmergencyInformerStatistics_Factory(statisticsTrackerProvider);
  }

  public static EmergencyInformerStatistics newInstance(StatisticsTracker statisticsTracker) {
    return new EmergencyInformerStatistics(statisticsTracker);
  }
}
