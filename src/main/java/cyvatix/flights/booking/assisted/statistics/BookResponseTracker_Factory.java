/*
 * A Dagger factory for BookResponseTracker. Each get resolves AssistedBookingStatistics from the
 * provider and builds a new tracker through newInstance.
 */
package cyvatix.flights.booking.assisted.statistics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookResponseTracker_Factory implements Factory<BookResponseTracker> {
  /**
   * Queried anew on every get call.
   */
  private final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public BookResponseTracker_Factory(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public BookResponseTracker get() {
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  /**
   * create builds the factory from a provider, while newInstance builds the tracker from an
   * already resolved statistics object.
   */
  public static BookResponseTracker_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new BookResponseTracker_Factory(assistedBookingStatisticsProvider);
  }

  public static BookResponseTracker newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new BookResponseTracker(assistedBookingStatistics);
  }
}
