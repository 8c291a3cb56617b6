/*
 * Builds FareSelectorStatistics for the Dagger graph from a provider of the shared assisted
 * booking statistics. get reads the provider and returns a new instance on each call; create wraps
 * a provider, and newInstance builds from a plain value.
 */
package cyvatix.flights.booking.assisted.fareselector.statistics;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareSelectorStatistics_Factory implements Factory<FareSelectorStatistics> {
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public FareSelectorStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public FareSelectorStatistics get() {
    // Every fare selector event ends up in the shared statistics that this provider supplies.
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  public static FareSelectorStatistics_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new FareSelectorStatistics_Factory(assistedBookingStatisticsProvider);
  }

  public static FareSelectorStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new FareSelectorStatistics(assistedBookingStatistics);
  }
}
