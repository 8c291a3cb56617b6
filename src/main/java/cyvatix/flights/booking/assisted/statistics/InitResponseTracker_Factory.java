/*
 * A Dagger factory for InitResponseTracker. Every get pulls AssistedBookingStatistics from the
 * provider and returns a new tracker built by newInstance.
 */
package cyvatix.flights.booking.assisted.statistics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InitResponseTracker_Factory implements Factory<InitResponseTracker> {
  /**
   * Queried on each get and never stored after resolving.
   */
  private final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public InitResponseTracker_Factory(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public InitResponseTracker get() {
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  /**
   * create builds the factory from a provider, and newInstance builds the tracker from a resolved
   * statistics object.
   */
  public static InitResponseTracker_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new InitResponseTracker_Factory(assistedBookingStatisticsProvider);
  }

  public static InitResponseTracker newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new InitResponseTracker(assistedBookingStatistics);
  }
}
