/*
 * Dagger factory that keeps the AppRouter provider, resolves it once on each get(), and wraps the
 * result in a new AdditionalBaggageRouter through newInstance.
 */
package cyvatix.flights.booking.assisted.additionalbaggage;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalBaggageRouter_Factory implements Factory<AdditionalBaggageRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public AdditionalBaggageRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public AdditionalBaggageRouter get() {
    // Returns a new router on each call; whether the AppRouter inside it is shared depends on its
    // provider.
    return newInstance(appRouterProvider.get());
  }

  public static AdditionalBaggageRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new AdditionalBaggageRouter_Factory(appRouterProvider);
  }

  public static AdditionalBaggageRouter newInstance(AppRouter appRouter) {
    return new AdditionalBaggageRouter(appRouter);
  }
}
