/*
 * Dagger factory for BookingStatistics. It keeps one provider for each of the three constructor
 * arguments. Every get() asks all three providers for their current values and builds a new
 * instance, while newInstance builds one straight from ready values. The init params therefore
 * come from whatever the init params provider supplies when get() runs.
 */
package cyvatix.flights.booking.assisted.booking.statistics;

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BookingStatistics on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class BookingStatistics_Factory implements Factory<BookingStatistics> {
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public final Provider<AssistedBookingInitParams> initParamsProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public BookingStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<AssistedBookingInitParams> initParamsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
    this.initParamsProvider = initParamsProvider;
  }

  @Override
  public BookingStatistics get() {
    // Providers are read in constructor order: statistics, booking params repository, init params.
    return newInstance(assistedBookingStatisticsProvider.get(), bookingParamsRepositoryProvider.get(), initParamsProvider.get());
  }

  /**
   * Static entry for wiring the factory; it does the same as calling the constructor.
   */
  public static BookingStatistics_Factory create(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<AssistedBookingInitParams> initParamsProvider) {
    return new BookingStatistics_Factory(assistedBookingStatisticsProvider, bookingParamsRepositoryProvider, initParamsProvider);
  }

  public static BookingStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics, BookingParamsRepository bookingParamsRepository, AssistedBookingInitParams initParams) {
    return new BookingStatistics(assistedBookingStatistics, bookingParamsRepository, initParams);
  }
}
