/*
 * Builds a DirectionOffersRouter around an AppRouter. get() resolves the provider and wraps the
 * result in a new router on each call, while create() only stores the provider.
 */
package cyvatix.explore.direction.offers.view;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Written by hand in Dagger's form.
 */
public final class DirectionOffersRouter_Factory implements Factory<DirectionOffersRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public DirectionOffersRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public DirectionOffersRouter get() {
    return newInstance(appRouterProvider.get());
  }

  public static DirectionOffersRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new DirectionOffersRouter_Factory(appRouterProvider);
  }

  /**
   * Direct construction when the AppRouter is already at hand.
   */
  public static DirectionOffersRouter newInstance(AppRouter appRouter) {
    return new DirectionOffersRouter(appRouter);
  }
}
