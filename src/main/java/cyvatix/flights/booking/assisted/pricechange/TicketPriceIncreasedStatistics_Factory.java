/*
 * Supplies TicketPriceIncreasedStatistics to the graph. get() pulls AssistedBookingStatistics from
 * its provider and passes it to newInstance, which calls the constructor. create() wraps a
 * provider in a new factory, and newInstance also serves callers that already hold the dependency.
 */
package cyvatix.flights.booking.assisted.pricechange;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TicketPriceIncreasedStatistics_Factory implements Factory<TicketPriceIncreasedStatistics> {
  private final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public TicketPriceIncreasedStatistics_Factory(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public TicketPriceIncreasedStatistics get() {
    // Each call builds a new instance around whatever the provider returns at that moment.
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  public static TicketPriceIncreasedStatistics_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new TicketPriceIncreasedStatistics_Factory(assistedBookingStatisticsProvider);
  }

  public static TicketPriceIncreasedStatistics newInstance(
      AssistedBookingStatistics assistedBookingStatistics) {
    return new TicketPriceIncreasedStatistics(assistedBookingStatistics);
  }
}
