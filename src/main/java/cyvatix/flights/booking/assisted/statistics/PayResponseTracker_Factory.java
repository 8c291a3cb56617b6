/*
 * A Dagger factory for PayResponseTracker. get resolves AssistedBookingStatistics from the held
 * provider and passes it to newInstance, giving a newly constructed tracker per call.
 */
package cyvatix.flights.booking.assisted.statistics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayResponseTracker_Factory implements Factory<PayResponseTracker> {
  /**
   * Resolved again each time get runs.
   */
  private final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public PayResponseTracker_Factory(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public PayResponseTracker get() {
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  /**
   * create makes the factory from a provider; newInstance makes the tracker from the statistics
   * object itself.
   */
  public static PayResponseTracker_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new PayResponseTracker_Factory(assistedBookingStatisticsProvider);
  }

  public static PayResponseTracker newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new PayResponseTracker(assistedBookingStatistics);
  }
}
