/*
 * Supplies PaymentStatistics to the dependency graph. get() reads the AssistedBookingStatistics
 * provider on each call and hands the value to newInstance, which calls the constructor. create()
 * is a static shortcut for the constructor.
 */
package cyvatix.flights.booking.assisted.payment.statistics;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PaymentStatistics on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class PaymentStatistics_Factory implements Factory<PaymentStatistics> {
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public PaymentStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public PaymentStatistics get() {
    // Resolving the dependency here, rather than in the constructor, lets the factory exist before
    // the statistics object does.
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  public static PaymentStatistics_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new PaymentStatistics_Factory(assistedBookingStatisticsProvider);
  }

  public static PaymentStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new PaymentStatistics(assistedBookingStatistics);
  }
}
