/*
 * Dagger factory for SetInitialBookingParamsUseCase, whose one dependency is the booking params
 * repository. get() reads that provider on each call and builds through newInstance, and create()
 * only wraps the provider.
 */
package cyvatix.flights.booking.assisted.usecase;

import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SetInitialBookingParamsUseCase on every get(); its dependencies are resolved at that call.
 */
public final class SetInitialBookingParamsUseCase_Factory implements Factory<SetInitialBookingParamsUseCase> {
  /**
   * The use case reads the previous params from this repository and writes new ones, so instances
   * share kept contacts and documents only if the provider returns the same repository.
   */
  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public SetInitialBookingParamsUseCase_Factory(Provider<BookingParamsRepository> bookingParamsRepositoryProvider) {
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
  }

  @Override
  public SetInitialBookingParamsUseCase get() {
    return newInstance(bookingParamsRepositoryProvider.get());
  }

  public static SetInitialBookingParamsUseCase_Factory create(Provider<BookingParamsRepository> bookingParamsRepositoryProvider) {
    return new SetInitialBookingParamsUseCase_Factory(bookingParamsRepositoryProvider);
  }

  public static SetInitialBookingParamsUseCase newInstance(BookingParamsRepository bookingParamsRepository) {
    return new SetInitialBookingParamsUseCase(bookingParamsRepository);
  }
}
