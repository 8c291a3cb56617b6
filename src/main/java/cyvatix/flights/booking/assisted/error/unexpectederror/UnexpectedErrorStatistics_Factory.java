/*
 * Supplies UnexpectedErrorStatistics to the Dagger graph. It holds providers for the shared
 * statistics and for the screen's UnexpectedErrorModel, and get pulls one value from each to build
 * a new instance.
 */
package cyvatix.flights.booking.assisted.error.unexpectederror;

import cyvatix.flights.booking.assisted.error.unexpectederror.model.UnexpectedErrorModel;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnexpectedErrorStatistics_Factory implements Factory<UnexpectedErrorStatistics> {
  private final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  /**
   * Its model supplies the booking step that every event from the built instance carries.
   */
  private final Provider<UnexpectedErrorModel> modelProvider;

  public UnexpectedErrorStatistics_Factory(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider,
      Provider<UnexpectedErrorModel> modelProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnexpectedErrorStatistics get() {
    // Each call reads both providers again, so a new statistics object is returned every time.
    return newInstance(assistedBookingStatisticsProvider.get(), modelProvider.get());
  }

  public static UnexpectedErrorStatistics_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider,
      Provider<UnexpectedErrorModel> modelProvider) {
    return new UnexpectedErrorStatistics_Factory(assistedBookingStatisticsProvider, modelProvider);
  }

  public static UnexpectedErrorStatistics newInstance(
      AssistedBookingStatistics assistedBookingStatistics, UnexpectedErrorModel model) {
    // Builds directly from given values, bypassing the providers; the argument order matches the
    // constructor.
    return new UnexpectedErrorStatistics(assistedBookingStatistics, model);
  }
}
