/*
 * Supplies OrderDetailsStatistics to Dagger through the Factory contract. create stores the
 * provider of the shared booking statistics. Each get() resolves that provider and passes the
 * result to newInstance, which is the one place the constructor is called.
 */
package cyvatix.flights.booking.assisted.orderdetails.statistics;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a OrderDetailsStatistics on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class OrderDetailsStatistics_Factory implements Factory<OrderDetailsStatistics> {
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public OrderDetailsStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public OrderDetailsStatistics get() {
    // The provider is asked again on each call, so whether the statistics object is shared depends
    // on how that provider is scoped.
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  public static OrderDetailsStatistics_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new OrderDetailsStatistics_Factory(assistedBookingStatisticsProvider);
  }

  public static OrderDetailsStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new OrderDetailsStatistics(assistedBookingStatistics);
  }
}
