/*
 * Dagger factory for PayOrderUseCase, with four providers: the repository and three response
 * trackers. The constructor and create() only store them; get() reads each in constructor order
 * and passes the values to newInstance, which calls the constructor. Any sharing of the repository
 * between use cases comes from the providers, not from this class.
 */
package cyvatix.flights.booking.assisted.usecase;

import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;
import cyvatix.flights.booking.assisted.statistics.AddSsrResponseTracker;
import cyvatix.flights.booking.assisted.statistics.GetOrderResponseTracker;
import cyvatix.flights.booking.assisted.statistics.PayResponseTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PayOrderUseCase on every get(); its dependencies are resolved at that call.
 */
public final class PayOrderUseCase_Factory implements Factory<PayOrderUseCase> {
  public final Provider<AssistedBookingRepository> assistedBookingRepositoryProvider;

  /**
   * Tracker for the order read that confirms payment; it is the same type BookOrderUseCase takes
   * for its booking check.
   */
  public final Provider<GetOrderResponseTracker> getOrderResponseTrackerProvider;

  /**
   * Tracker for the add-SSR request, which only runs when the SSR list passed to invoke is not
   * empty.
   */
  public final Provider<AddSsrResponseTracker> addSsrResponseTrackerProvider;

  public final Provider<PayResponseTracker> payResponseTrackerProvider;

  public PayOrderUseCase_Factory(Provider<AssistedBookingRepository> assistedBookingRepositoryProvider,
      Provider<GetOrderResponseTracker> getOrderResponseTrackerProvider,
      Provider<AddSsrResponseTracker> addSsrResponseTrackerProvider,
      Provider<PayResponseTracker> payResponseTrackerProvider) {
    this.assistedBookingRepositoryProvider = assistedBookingRepositoryProvider;
    this.getOrderResponseTrackerProvider = getOrderResponseTrackerProvider;
    this.addSsrResponseTrackerProvider = addSsrResponseTrackerProvider;
    this.payResponseTrackerProvider = payResponseTrackerProvider;
  }

  @Override
  public PayOrderUseCase get() {
    // All four providers are read on each call, including the trackers that the use case only
    // wraps.
    return newInstance(assistedBookingRepositoryProvider.get(), getOrderResponseTrackerProvider.get(), addSsrResponseTrackerProvider.get(), payResponseTrackerProvider.get());
  }

  public static PayOrderUseCase_Factory create(Provider<AssistedBookingRepository> assistedBookingRepositoryProvider,
      Provider<GetOrderResponseTracker> getOrderResponseTrackerProvider,
      Provider<AddSsrResponseTracker> addSsrResponseTrackerProvider,
      Provider<PayResponseTracker> payResponseTrackerProvider) {
    return new PayOrderUseCase_Factory(assistedBookingRepositoryProvider, getOrderResponseTrackerProvider, addSsrResponseTrackerProvider, payResponseTrackerProvider);
  }

  /**
   * Order mirrors the constructor: repository, order tracker, add-SSR tracker, pay tracker.
   */
  public static PayOrderUseCase newInstance(AssistedBookingRepository assistedBookingRepository, GetOrderResponseTracker getOrderResponseTracker, AddSsrResponseTracker addSsrResponseTracker, PayResponseTracker payResponseTracker) {
    return new PayOrderUseCase(assistedBookingRepository, getOrderResponseTracker, addSsrResponseTracker, payResponseTracker);
  }
}
