/*
 * Dagger factory for BookingRouter. It holds one provider per constructor argument. On each get()
 * it asks every provider for its value and passes the values to the constructor, so each call
 * yields a new router.
 */
package cyvatix.flights.booking.assisted.booking;

import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.navigation.AppRouter;
import cyvatix.profile.auth.api.AuthRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BookingRouter on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class BookingRouter_Factory implements Factory<BookingRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<AuthRouter> authRouterProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public BookingRouter_Factory(Provider<AppRouter> appRouterProvider, Provider<AuthRouter> authRouterProvider, Provider<StringProvider> stringProviderProvider) {
    this.appRouterProvider = appRouterProvider;
    this.authRouterProvider = authRouterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public BookingRouter get() {
    // Providers are read in constructor order: app router, auth router, string provider.
    return newInstance(appRouterProvider.get(), authRouterProvider.get(), stringProviderProvider.get());
  }

  public static BookingRouter_Factory create(Provider<AppRouter> appRouterProvider, Provider<AuthRouter> authRouterProvider, Provider<StringProvider> stringProviderProvider) {
    return new BookingRouter_Factory(appRouterProvider, authRouterProvider, stringProviderProvider);
  }

  /**
   * Builds a router straight from ready dependencies without the providers; get() delegates here.
   */
  public static BookingRouter newInstance(AppRouter appRouter, AuthRouter authRouter, StringProvider stringProvider) {
    return new BookingRouter(appRouter, authRouter, stringProvider);
  }
}
