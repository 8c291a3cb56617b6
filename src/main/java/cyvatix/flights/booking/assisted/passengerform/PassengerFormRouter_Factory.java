/*
 * A Dagger factory for PassengerFormRouter that holds one provider per constructor argument. On
 * get(), it asks each provider for its value and passes both values to newInstance.
 */
package cyvatix.flights.booking.assisted.passengerform;

import com.ixdelia.utils.resources.StringProvider;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PassengerFormRouter on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class PassengerFormRouter_Factory implements Factory<PassengerFormRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public PassengerFormRouter_Factory(Provider<AppRouter> appRouterProvider, Provider<StringProvider> stringProviderProvider) {
    this.appRouterProvider = appRouterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public PassengerFormRouter get() {
    // The app router is fetched before the string provider, in the constructor's argument order.
    // Providers are read only here, never when the factory is made.
    return newInstance(appRouterProvider.get(), stringProviderProvider.get());
  }

  /**
   * create only wraps the constructor, so building the factory touches neither provider.
   */
  public static PassengerFormRouter_Factory create(Provider<AppRouter> appRouterProvider, Provider<StringProvider> stringProviderProvider) {
    return new PassengerFormRouter_Factory(appRouterProvider, stringProviderProvider);
  }

  /**
   * Builds the router straight from ready values, for callers that already hold both objects and
   * need no providers.
   */
  public static PassengerFormRouter newInstance(AppRouter appRouter, StringProvider stringProvider) {
    return new PassengerFormRouter(appRouter, stringProvider);
  }
}
