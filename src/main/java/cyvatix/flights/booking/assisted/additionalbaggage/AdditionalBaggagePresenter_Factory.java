/*
 * Dagger factory for AdditionalBaggagePresenter. It keeps one provider per constructor argument
 * and resolves none of them until get() runs. Each get() calls the five providers once, in
 * constructor order, and hands the results to newInstance, which always returns a new presenter.
 */
package cyvatix.flights.booking.assisted.additionalbaggage;

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalBaggagePresenter_Factory implements Factory<AdditionalBaggagePresenter> {
  /**
   * Providers are stored instead of values, so each dependency is looked up again on every get().
   */
  public final Provider<AdditionalBaggageRouter> routerProvider;

  public final Provider<AdditionalBaggageStatistics> statisticsProvider;

  public final Provider<AssistedBookingInitParams> initParamsProvider;

  public final Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider;

  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public AdditionalBaggagePresenter_Factory(Provider<AdditionalBaggageRouter> routerProvider,
      Provider<AdditionalBaggageStatistics> statisticsProvider,
      Provider<AssistedBookingInitParams> initParamsProvider,
      Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider,
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.initParamsProvider = initParamsProvider;
    this.additionalBaggageRepositoryProvider = additionalBaggageRepositoryProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
  }

  @Override
  public AdditionalBaggagePresenter get() {
    // The order router, statistics, init params, baggage repository, init data repository matches
    // the presenter constructor; because all five types differ, a mismatch fails to compile.
    return newInstance(routerProvider.get(), statisticsProvider.get(), initParamsProvider.get(),
        additionalBaggageRepositoryProvider.get(), initDataRepositoryProvider.get());
  }

  /**
   * Static way to build the factory; it only stores the providers and resolves none of them.
   */
  public static AdditionalBaggagePresenter_Factory create(
      Provider<AdditionalBaggageRouter> routerProvider,
      Provider<AdditionalBaggageStatistics> statisticsProvider,
      Provider<AssistedBookingInitParams> initParamsProvider,
      Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider,
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider) {
    return new AdditionalBaggagePresenter_Factory(routerProvider, statisticsProvider,
        initParamsProvider, additionalBaggageRepositoryProvider, initDataRepositoryProvider);
  }

  /**
   * Builds the presenter from ready values without any provider; get() also goes through here.
   */
  public static AdditionalBaggagePresenter newInstance(AdditionalBaggageRouter router,
      AdditionalBaggageStatistics statistics, AssistedBookingInitParams initParams,
      AdditionalBaggageRepository additionalBaggageRepository,
      AssistedBookingInitDataRepository initDataRepository) {
    return new AdditionalBaggagePresenter(router, statistics, initParams,
        additionalBaggageRepository, initDataRepository);
  }
}
