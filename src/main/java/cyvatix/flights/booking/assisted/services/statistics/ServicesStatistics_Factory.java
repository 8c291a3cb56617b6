/*
 * A Dagger factory for ServicesStatistics. get pulls an AssistedBookingStatistics from the held
 * provider and passes it to newInstance, so each get call constructs a new ServicesStatistics.
 */
package cyvatix.flights.booking.assisted.services.statistics;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesStatistics_Factory implements Factory<ServicesStatistics> {
  /**
   * The provider is queried again on every get, so each call receives whatever the provider
   * returns at that moment.
   */
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public ServicesStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public ServicesStatistics get() {
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  /**
   * The static create and newInstance let generated code build either the factory or the object
   * directly.
   */
  public static ServicesStatistics_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new ServicesStatistics_Factory(assistedBookingStatisticsProvider);
  }

  public static ServicesStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new ServicesStatistics(assistedBookingStatistics);
  }
}
