/*
 * Builds a ServicesRouter for Dagger from a provider of AppRouter, which is only stored until
 * get() reads it. Each get() returns a new router around whatever AppRouter the provider yields.
 * newInstance skips the provider for callers that already hold an AppRouter.
 */
package cyvatix.flights.booking.assisted.services;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesRouter_Factory implements Factory<ServicesRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public ServicesRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public ServicesRouter get() {
    return newInstance(appRouterProvider.get());
  }

  public static ServicesRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new ServicesRouter_Factory(appRouterProvider);
  }

  public static ServicesRouter newInstance(AppRouter appRouter) {
    return new ServicesRouter(appRouter);
  }
}
