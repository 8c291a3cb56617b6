/*
 * A Dagger factory for CancelThreeDSecureVerificationResponseTracker. get takes
 * AssistedBookingStatistics from the held provider and passes it to newInstance, so every get
 * yields a newly constructed tracker.
 */
package cyvatix.flights.booking.assisted.statistics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelThreeDSecureVerificationResponseTracker_Factory implements Factory<CancelThreeDSecureVerificationResponseTracker> {
  /**
   * The single dependency, resolved again on each get.
   */
  private final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public CancelThreeDSecureVerificationResponseTracker_Factory(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public CancelThreeDSecureVerificationResponseTracker get() {
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  /**
   * create makes a factory around a provider. newInstance bypasses providers and constructs the
   * tracker from a statistics object directly.
   */
  public static CancelThreeDSecureVerificationResponseTracker_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new CancelThreeDSecureVerificationResponseTracker_Factory(assistedBookingStatisticsProvider);
  }

  public static CancelThreeDSecureVerificationResponseTracker newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new CancelThreeDSecureVerificationResponseTracker(assistedBookingStatistics);
  }
}
