/*
 * Dagger factory for TicketStatistics: it holds a StatisticsTracker provider, and each get()
 * fetches a tracker and hands it to newInstance, which calls the constructor.
 */
package ru.cyvatix.screen.ticket.statistics;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketStatistics_Factory implements Factory<TicketStatistics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public TicketStatistics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public TicketStatistics get() {
    // A new TicketStatistics on every call, even when the provider returns the same tracker each
    // time.
    return newInstance(statisticsTrackerProvider.get());
  }

  public static TicketStatistics_Factory create(Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new TicketStatistics_Factory(statisticsTrackerProvider);
  }

  public static TicketStatistics newInstance(StatisticsTracker statisticsTracker) {
    return new TicketStatistics(statisticsTracker);
  }
}
