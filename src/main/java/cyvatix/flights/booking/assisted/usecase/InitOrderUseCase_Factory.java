/*
 * Dagger factory for InitOrderUseCase, with one provider for each of its six constructor
 * arguments. The constructor and create() only keep the providers; get() resolves them in
 * constructor order and hands the values to newInstance, which calls the constructor. Resolving
 * happens on each get(), so any state the use case relies on lives in whatever objects the
 * providers return.
 */
package cyvatix.flights.booking.assisted.usecase;

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.ClickDataRepository;
import cyvatix.flights.booking.assisted.statistics.ClickResponseTracker;
import cyvatix.flights.booking.assisted.statistics.InitResponseTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a InitOrderUseCase on every get(); its dependencies are resolved at that call.
 */
public final class InitOrderUseCase_Factory implements Factory<InitOrderUseCase> {
  /**
   * Receives the init data after a successful init; it is the same repository type that
   * TicketComponent's host supplies.
   */
  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public final Provider<AssistedBookingRepository> assistedBookingRepositoryProvider;

  /**
   * InitOrderUseCase reuses the click kept in this repository, so two use cases built here share
   * that click only if this provider returns the same repository.
   */
  public final Provider<ClickDataRepository> clickDataRepositoryProvider;

  public final Provider<ClickResponseTracker> clickResponseTrackerProvider;

  public final Provider<InitResponseTracker> initResponseTrackerProvider;

  /**
   * Supplies the params that the click request sends and the passengers that the init request
   * sends.
   */
  public final Provider<AssistedBookingInitParams> initParamsProvider;

  public InitOrderUseCase_Factory(Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider,
      Provider<ClickDataRepository> clickDataRepositoryProvider,
      Provider<ClickResponseTracker> clickResponseTrackerProvider,
      Provider<InitResponseTracker> initResponseTrackerProvider,
      Provider<AssistedBookingInitParams> initParamsProvider) {
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.assistedBookingRepositoryProvider = assistedBookingRepositoryProvider;
    this.clickDataRepositoryProvider = clickDataRepositoryProvider;
    this.clickResponseTrackerProvider = clickResponseTrackerProvider;
    this.initResponseTrackerProvider = initResponseTrackerProvider;
    this.initParamsProvider = initParamsProvider;
  }

  @Override
  public InitOrderUseCase get() {
    // Every provider is read on each call, even those whose values the use case only wraps (the
    // two trackers).
    return newInstance(initDataRepositoryProvider.get(), assistedBookingRepositoryProvider.get(), clickDataRepositoryProvider.get(), clickResponseTrackerProvider.get(), initResponseTrackerProvider.get(), initParamsProvider.get());
  }

  public static InitOrderUseCase_Factory create(Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider,
      Provider<ClickDataRepository> clickDataRepositoryProvider,
      Provider<ClickResponseTracker> clickResponseTrackerProvider,
      Provider<InitResponseTracker> initResponseTrackerProvider,
      Provider<AssistedBookingInitParams> initParamsProvider) {
    return new InitOrderUseCase_Factory(initDataRepositoryProvider, assistedBookingRepositoryProvider, clickDataRepositoryProvider, clickResponseTrackerProvider, initResponseTrackerProvider, initParamsProvider);
  }

  /**
   * Parameter order mirrors the constructor, with the init params last; callers with values
   * already resolved can use it without providers.
   */
  public static InitOrderUseCase newInstance(AssistedBookingInitDataRepository initDataRepository, AssistedBookingRepository assistedBookingRepository, ClickDataRepository clickDataRepository, ClickResponseTracker clickResponseTracker, InitResponseTracker initResponseTracker, AssistedBookingInitParams initParams) {
    return new InitOrderUseCase(initDataRepository, assistedBookingRepository, clickDataRepository, clickResponseTracker, initResponseTracker, initParams);
  }
}
