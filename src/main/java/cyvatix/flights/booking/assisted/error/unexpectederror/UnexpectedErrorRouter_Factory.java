/*
 * Builds UnexpectedErrorRouter for the Dagger graph from a provider of the app router and a
 * provider of the booking's init params. get asks both providers on each call and returns a new
 * router. create and newInstance let the graph wire the factory or build a router directly.
 */
package cyvatix.flights.booking.assisted.error.unexpectederror;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnexpectedErrorRouter_Factory implements Factory<UnexpectedErrorRouter> {
  private final Provider<AppRouter> appRouterProvider;

  private final Provider<AssistedBookingInitParams> initParamsProvider;

  public UnexpectedErrorRouter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<AssistedBookingInitParams> initParamsProvider) {
    this.appRouterProvider = appRouterProvider;
    this.initParamsProvider = initParamsProvider;
  }

  @Override
  public UnexpectedErrorRouter get() {
    // Each call builds a fresh router; whether routers share their router or params depends only
    // on what the providers return.
    return newInstance(appRouterProvider.get(), initParamsProvider.get());
  }

  public static UnexpectedErrorRouter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<AssistedBookingInitParams> initParamsProvider) {
    return new UnexpectedErrorRouter_Factory(appRouterProvider, initParamsProvider);
  }

  public static UnexpectedErrorRouter newInstance(AppRouter appRouter,
      AssistedBookingInitParams initParams) {
    return new UnexpectedErrorRouter(appRouter, initParams);
  }
}
