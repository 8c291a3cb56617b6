/*
 * Dagger factory for BookOrderUseCase, holding one provider per constructor argument. create()
 * only stores the providers; get() calls each of them in constructor order and passes the results
 * to newInstance. Whether two use cases share a repository or tracker depends on what the
 * providers return, not on this class.
 */
package cyvatix.flights.booking.assisted.usecase;

import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;
import cyvatix.flights.booking.assisted.statistics.BookResponseTracker;
import cyvatix.flights.booking.assisted.statistics.GetOrderResponseTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BookOrderUseCase on every get(); its dependencies are resolved at that call.
 */
public final class BookOrderUseCase_Factory implements Factory<BookOrderUseCase> {
  public final Provider<AssistedBookingRepository> assistedBookingRepositoryProvider;

  public final Provider<GetOrderResponseTracker> getOrderResponseTrackerProvider;

  public final Provider<BookResponseTracker> bookResponseTrackerProvider;

  public BookOrderUseCase_Factory(Provider<AssistedBookingRepository> assistedBookingRepositoryProvider,
      Provider<GetOrderResponseTracker> getOrderResponseTrackerProvider,
      Provider<BookResponseTracker> bookResponseTrackerProvider) {
    this.assistedBookingRepositoryProvider = assistedBookingRepositoryProvider;
    this.getOrderResponseTrackerProvider = getOrderResponseTrackerProvider;
    this.bookResponseTrackerProvider = bookResponseTrackerProvider;
  }

  @Override
  public BookOrderUseCase get() {
    // The providers are asked on each call, so a provider that builds new objects gives each use
    // case its own repository and trackers.
    return newInstance(assistedBookingRepositoryProvider.get(), getOrderResponseTrackerProvider.get(), bookResponseTrackerProvider.get());
  }

  public static BookOrderUseCase_Factory create(Provider<AssistedBookingRepository> assistedBookingRepositoryProvider,
      Provider<GetOrderResponseTracker> getOrderResponseTrackerProvider,
      Provider<BookResponseTracker> bookResponseTrackerProvider) {
    return new BookOrderUseCase_Factory(assistedBookingRepositoryProvider, getOrderResponseTrackerProvider, bookResponseTrackerProvider);
  }

  /**
   * Takes ready values and calls the constructor directly; the parameter order matches
   * BookOrderUseCase's constructor, with the repository first.
   */
  public static BookOrderUseCase newInstance(AssistedBookingRepository assistedBookingRepository, GetOrderResponseTracker getOrderResponseTracker, BookResponseTracker bookResponseTracker) {
    return new BookOrderUseCase(assistedBookingRepository, getOrderResponseTracker, bookResponseTracker);
  }
}
