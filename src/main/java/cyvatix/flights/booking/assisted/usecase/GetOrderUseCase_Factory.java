/*
 * Dagger factory for GetOrderUseCase: it keeps a repository provider and a get-order tracker
 * provider, resolves both on each get() and builds through newInstance.
 */
package cyvatix.flights.booking.assisted.usecase;

import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;
import cyvatix.flights.booking.assisted.statistics.GetOrderResponseTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GetOrderUseCase on every get(); its dependencies are resolved at that call.
 */
public final class GetOrderUseCase_Factory implements Factory<GetOrderUseCase> {
  public final Provider<AssistedBookingRepository> assistedBookingRepositoryProvider;

  /**
   * The same tracker type that BookOrderUseCase and PayOrderUseCase use for their order reads.
   */
  public final Provider<GetOrderResponseTracker> getOrderResponseTrackerProvider;

  public GetOrderUseCase_Factory(Provider<AssistedBookingRepository> assistedBookingRepositoryProvider,
      Provider<GetOrderResponseTracker> getOrderResponseTrackerProvider) {
    this.assistedBookingRepositoryProvider = assistedBookingRepositoryProvider;
    this.getOrderResponseTrackerProvider = getOrderResponseTrackerProvider;
  }

  @Override
  public GetOrderUseCase get() {
    // Repository first and tracker second, as the constructor takes them; each call yields
    // whatever the providers return at that moment.
    return newInstance(assistedBookingRepositoryProvider.get(), getOrderResponseTrackerProvider.get());
  }

  public static GetOrderUseCase_Factory create(Provider<AssistedBookingRepository> assistedBookingRepositoryProvider,
      Provider<GetOrderResponseTracker> getOrderResponseTrackerProvider) {
    return new GetOrderUseCase_Factory(assistedBookingRepositoryProvider, getOrderResponseTrackerProvider);
  }

  /**
   * Direct construction from values already in hand, with no provider involved.
   */
  public static GetOrderUseCase newInstance(AssistedBookingRepository assistedBookingRepository, GetOrderResponseTracker getOrderResponseTracker) {
    return new GetOrderUseCase(assistedBookingRepository, getOrderResponseTracker);
  }
}
