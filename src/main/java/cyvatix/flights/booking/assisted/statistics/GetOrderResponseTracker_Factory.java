/*
 * A Dagger factory for GetOrderResponseTracker. get resolves AssistedBookingStatistics from the
 * stored provider and hands it to newInstance, which constructs a fresh tracker each time it is
 * called.
 */
package cyvatix.flights.booking.assisted.statistics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetOrderResponseTracker_Factory implements Factory<GetOrderResponseTracker> {
  /**
   * The only dependency, asked for again on each get.
   */
  private final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public GetOrderResponseTracker_Factory(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public GetOrderResponseTracker get() {
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  /**
   * create wraps a provider in a factory, while newInstance takes the resolved statistics object.
   */
  public static GetOrderResponseTracker_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new GetOrderResponseTracker_Factory(assistedBookingStatisticsProvider);
  }

  public static GetOrderResponseTracker newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new GetOrderResponseTracker(assistedBookingStatistics);
  }
}
