/*
 * A Dagger factory for AddSsrResponseTracker. get asks the stored provider for
 * AssistedBookingStatistics and hands it to newInstance, which constructs a new tracker on each
 * call.
 */
package cyvatix.flights.booking.assisted.statistics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddSsrResponseTracker_Factory implements Factory<AddSsrResponseTracker> {
  /**
   * Read on each get, never cached here.
   */
  private final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public AddSsrResponseTracker_Factory(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public AddSsrResponseTracker get() {
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  /**
   * create wraps a provider in a factory; newInstance skips providers and takes the statistics
   * object itself.
   */
  public static AddSsrResponseTracker_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new AddSsrResponseTracker_Factory(assistedBookingStatisticsProvider);
  }

  public static AddSsrResponseTracker newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new AddSsrResponseTracker(assistedBookingStatistics);
  }
}
