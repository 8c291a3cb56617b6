/*
 * Dagger factory that holds three providers and builds a PassengerFormStatistics from their
 * current values each time one is asked for.
 */
package cyvatix.flights.booking.assisted.passengerform.statistics;

import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PassengerFormStatistics on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class PassengerFormStatistics_Factory implements Factory<PassengerFormStatistics> {
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public final Provider<Integer> passengerIndexProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public PassengerFormStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider, Provider<Integer> passengerIndexProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
    this.passengerIndexProvider = passengerIndexProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
  }

  @Override
  public PassengerFormStatistics get() {
    // Each call reads all three providers again, so the instance gets whatever they hand out at
    // that moment; arguments go in the constructor's order.
    return newInstance(assistedBookingStatisticsProvider.get(), passengerIndexProvider.get(), bookingParamsRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched from them until get().
   */
  public static PassengerFormStatistics_Factory create(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider, Provider<Integer> passengerIndexProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider) {
    return new PassengerFormStatistics_Factory(assistedBookingStatisticsProvider, passengerIndexProvider, bookingParamsRepositoryProvider);
  }

  /**
   * Takes values that are already resolved and bypasses the providers, so callers holding the
   * three dependencies can build the statistics directly; get() delegates here so both paths
   * construct it the same way.
   */
  public static PassengerFormStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics, Integer passengerIndex, BookingParamsRepository bookingParamsRepository) {
    return new PassengerFormStatistics(assistedBookingStatistics, passengerIndex, bookingParamsRepository);
  }
}
