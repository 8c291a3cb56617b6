/*
 * Dagger factory for BookingPresenter with twelve providers, one for each constructor parameter.
 * The constructor and create only store the providers, so nothing is resolved until get, which
 * asks each provider once, in constructor order, and hands the results to newInstance. newInstance
 * is the single place that calls the BookingPresenter constructor, so its parameter list follows
 * that constructor exactly.
 */
package cyvatix.flights.booking.assisted.booking;

import cyvatix.flights.booking.assisted.booking.statistics.BookingStatistics;
import cyvatix.flights.booking.assisted.booking.usecase.ObserveUserDataUseCase;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.usecase.BookOrderUseCase;
import cyvatix.flights.booking.assisted.usecase.InitOrderUseCase;
import cyvatix.flights.booking.assisted.usecase.SetInitialBookingParamsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BookingPresenter on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class BookingPresenter_Factory implements Factory<BookingPresenter> {
  /**
   * The provider fields are public and final; each one feeds the parameter at the same position in
   * newInstance.
   */
  public final Provider<BookOrderUseCase> bookOrderProvider;

  /**
   * The router, the statistics and the repositories that follow are passed through untouched.
   */
  public final Provider<BookingRouter> routerProvider;

  public final Provider<BookingStatistics> statisticsProvider;

  public final Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider;

  public final Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public final Provider<InsurancesRepository> insurancesRepositoryProvider;

  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  /**
   * Supplies an AssistedBookingInitParams value rather than a use case or repository; it is
   * resolved on each get like the others.
   */
  public final Provider<AssistedBookingInitParams> initParamsProvider;

  public final Provider<ObserveUserDataUseCase> observeUserDataProvider;

  /**
   * The two init use cases are the last parameters and come last in every list in this class.
   */
  public final Provider<InitOrderUseCase> initOrderUseCaseProvider;

  public final Provider<SetInitialBookingParamsUseCase> setInitialBookingParamsProvider;

  /**
   * Storing providers instead of values keeps dependency creation lazy and lets each get see what
   * the providers return at that time.
   */
  public BookingPresenter_Factory(Provider<BookOrderUseCase> bookOrderProvider, Provider<BookingRouter> routerProvider, Provider<BookingStatistics> statisticsProvider, Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<InsurancesRepository> insurancesRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<AssistedBookingInitParams> initParamsProvider, Provider<ObserveUserDataUseCase> observeUserDataProvider, Provider<InitOrderUseCase> initOrderUseCaseProvider, Provider<SetInitialBookingParamsUseCase> setInitialBookingParamsProvider) {
    this.bookOrderProvider = bookOrderProvider;
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.additionalBaggageRepositoryProvider = additionalBaggageRepositoryProvider;
    this.additionalServicesRepositoryProvider = additionalServicesRepositoryProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
    this.insurancesRepositoryProvider = insurancesRepositoryProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.initParamsProvider = initParamsProvider;
    this.observeUserDataProvider = observeUserDataProvider;
    this.initOrderUseCaseProvider = initOrderUseCaseProvider;
    this.setInitialBookingParamsProvider = setInitialBookingParamsProvider;
  }

  /**
   * Every call resolves all twelve providers and builds a new presenter; if a provider is
   * unscoped, its dependency is new too.
   */
  @Override
  public BookingPresenter get() {
    // Provider results are passed by position, so the order here must match newInstance's
    // parameters.
    return newInstance(bookOrderProvider.get(), routerProvider.get(), statisticsProvider.get(), additionalBaggageRepositoryProvider.get(), additionalServicesRepositoryProvider.get(), bookingParamsRepositoryProvider.get(), insurancesRepositoryProvider.get(), initDataRepositoryProvider.get(), initParamsProvider.get(), observeUserDataProvider.get(), initOrderUseCaseProvider.get(), setInitialBookingParamsProvider.get());
  }

  /**
   * Static route to the constructor, taking the same twelve providers in the same order.
   */
  public static BookingPresenter_Factory create(Provider<BookOrderUseCase> bookOrderProvider, Provider<BookingRouter> routerProvider, Provider<BookingStatistics> statisticsProvider, Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<InsurancesRepository> insurancesRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<AssistedBookingInitParams> initParamsProvider, Provider<ObserveUserDataUseCase> observeUserDataProvider, Provider<InitOrderUseCase> initOrderUseCaseProvider, Provider<SetInitialBookingParamsUseCase> setInitialBookingParamsProvider) {
    return new BookingPresenter_Factory(bookOrderProvider, routerProvider, statisticsProvider, additionalBaggageRepositoryProvider, additionalServicesRepositoryProvider, bookingParamsRepositoryProvider, insurancesRepositoryProvider, initDataRepositoryProvider, initParamsProvider, observeUserDataProvider, initOrderUseCaseProvider, setInitialBookingParamsProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can also build a presenter without any providers,
   * e.g. with hand-made arguments.
   */
  public static BookingPresenter newInstance(BookOrderUseCase bookOrder, BookingRouter router, BookingStatistics statistics, AdditionalBaggageRepository additionalBaggageRepository, AdditionalServicesRepository additionalServicesRepository, BookingParamsRepository bookingParamsRepository, InsurancesRepository insurancesRepository, AssistedBookingInitDataRepository initDataRepository, AssistedBookingInitParams initParams, ObserveUserDataUseCase observeUserData, InitOrderUseCase initOrderUseCase, SetInitialBookingParamsUseCase setInitialBookingParams) {
    // Arguments go to the constructor in the order received; a constructor change needs this call
    // and every signature above changed with it.
    return new BookingPresenter(bookOrder, router, statistics, additionalBaggageRepository, additionalServicesRepository, bookingParamsRepository, insurancesRepository, initDataRepository, initParams, observeUserData, initOrderUseCase, setInitialBookingParams);
  }
}
