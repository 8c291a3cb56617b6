/*
 * Builds FareSelectorPresenter for the Dagger graph from providers of the init-data repository,
 * the booking-params repository, the app router and the fare selector's statistics. get reads each
 * provider once per call and passes the values in the constructor's order, so each call returns a
 * new presenter. create wraps given providers in a new factory, and newInstance builds a presenter
 * from plain values.
 */
package cyvatix.flights.booking.assisted.fareselector;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.fareselector.statistics.FareSelectorStatistics;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareSelectorPresenter_Factory implements Factory<FareSelectorPresenter> {
  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public final Provider<AppRouter> appRouterProvider;

  /**
   * The statistics instance writes fare changes into the shared assisted booking statistics, as
   * FareSelectorStatistics_Factory shows.
   */
  public final Provider<FareSelectorStatistics> statisticsProvider;

  public FareSelectorPresenter_Factory(
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<FareSelectorStatistics> statisticsProvider) {
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
    this.appRouterProvider = appRouterProvider;
    this.statisticsProvider = statisticsProvider;
  }

  @Override
  public FareSelectorPresenter get() {
    // Each call gives a new presenter; the fragment obtains its presenter from its component in
    // createPresenter.
    return newInstance(initDataRepositoryProvider.get(), bookingParamsRepositoryProvider.get(),
        appRouterProvider.get(), statisticsProvider.get());
  }

  public static FareSelectorPresenter_Factory create(
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<FareSelectorStatistics> statisticsProvider) {
    return new FareSelectorPresenter_Factory(initDataRepositoryProvider,
        bookingParamsRepositoryProvider, appRouterProvider, statisticsProvider);
  }

  /**
   * Lets the graph build a presenter without a factory; the argument order matches the
   * constructor.
   */
  public static FareSelectorPresenter newInstance(AssistedBookingInitDataRepository initDataRepository,
      BookingParamsRepository bookingParamsRepository, AppRouter appRouter,
      FareSelectorStatistics statistics) {
    return new FareSelectorPresenter(initDataRepository, bookingParamsRepository, appRouter,
        statistics);
  }
}
