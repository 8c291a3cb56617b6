/*
 * Builds UnexpectedErrorViewModel for the Dagger graph from four providers: the router, the
 * statistics, the booking's init params and the click-data repository. get pulls one value from
 * each in constructor order and returns a new ViewModel. create wraps given providers in a
 * factory, and newInstance builds from plain values.
 */
package cyvatix.flights.booking.assisted.error.unexpectederror;

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.ClickDataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnexpectedErrorViewModel_Factory implements Factory<UnexpectedErrorViewModel> {
  private final Provider<UnexpectedErrorRouter> routerProvider;

  private final Provider<UnexpectedErrorStatistics> statisticsProvider;

  private final Provider<AssistedBookingInitParams> initParamsProvider;

  /**
   * This repository's click data decides isRedirectAvailable; the ViewModel reads it anew on every
   * access rather than once at construction.
   */
  private final Provider<ClickDataRepository> clickDataRepositoryProvider;

  public UnexpectedErrorViewModel_Factory(Provider<UnexpectedErrorRouter> routerProvider,
      Provider<UnexpectedErrorStatistics> statisticsProvider,
      Provider<AssistedBookingInitParams> initParamsProvider,
      Provider<ClickDataRepository> clickDataRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.initParamsProvider = initParamsProvider;
    this.clickDataRepositoryProvider = clickDataRepositoryProvider;
  }

  @Override
  public UnexpectedErrorViewModel get() {
    // Providers are read at each call, so every ViewModel gets whatever they return at that
    // moment; the arguments follow the constructor's order and must change with it.
    return newInstance(routerProvider.get(), statisticsProvider.get(), initParamsProvider.get(), clickDataRepositoryProvider.get());
  }

  public static UnexpectedErrorViewModel_Factory create(
      Provider<UnexpectedErrorRouter> routerProvider,
      Provider<UnexpectedErrorStatistics> statisticsProvider,
      Provider<AssistedBookingInitParams> initParamsProvider,
      Provider<ClickDataRepository> clickDataRepositoryProvider) {
    return new UnexpectedErrorViewModel_Factory(routerProvider, statisticsProvider, initParamsProvider, clickDataRepositoryProvider);
  }

  public static UnexpectedErrorViewModel newInstance(UnexpectedErrorRouter router,
      UnexpectedErrorStatistics statistics, AssistedBookingInitParams initParams,
      ClickDataRepository clickDataRepository) {
    return new UnexpectedErrorViewModel(router, statistics, initParams, clickDataRepository);
  }
}
