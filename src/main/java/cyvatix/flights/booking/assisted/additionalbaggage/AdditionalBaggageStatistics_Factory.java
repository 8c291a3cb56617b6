/*
 * Dagger factory for AdditionalBaggageStatistics: it keeps a provider of AssistedBookingStatistics
 * and, on each get, takes a value from it and passes that to newInstance, which calls the
 * constructor.
 */
package cyvatix.flights.booking.assisted.additionalbaggage;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalBaggageStatistics_Factory implements Factory<AdditionalBaggageStatistics> {
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public AdditionalBaggageStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public AdditionalBaggageStatistics get() {
    // A new statistics object is built on every call; any reuse has to come from the scoping
    // around this factory.
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  public static AdditionalBaggageStatistics_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new AdditionalBaggageStatistics_Factory(assistedBookingStatisticsProvider);
  }

  public static AdditionalBaggageStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new AdditionalBaggageStatistics(assistedBookingStatistics);
  }
}
