/*
 * A Dagger factory for ClickResponseTracker. Every get call resolves AssistedBookingStatistics
 * from the provider and returns a new tracker made by newInstance.
 */
package cyvatix.flights.booking.assisted.statistics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClickResponseTracker_Factory implements Factory<ClickResponseTracker> {
  /**
   * Not cached: each get asks it again.
   */
  private final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public ClickResponseTracker_Factory(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public ClickResponseTracker get() {
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  /**
   * create builds the factory from a provider, and newInstance builds the tracker from a resolved
   * statistics object.
   */
  public static ClickResponseTracker_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new ClickResponseTracker_Factory(assistedBookingStatisticsProvider);
  }

  public static ClickResponseTracker newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new ClickResponseTracker(assistedBookingStatistics);
  }
}
