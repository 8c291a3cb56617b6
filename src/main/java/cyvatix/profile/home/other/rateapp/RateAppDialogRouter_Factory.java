/*
 * Builds a new RateAppDialogRouter on each get() from the app router the provider gives at that
 * moment; create() stores the provider without calling it, and newInstance() takes a ready app
 * router.
 */
package cyvatix.profile.home.other.rateapp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RateAppDialogRouter on every get().
 */
public final class RateAppDialogRouter_Factory implements Factory<RateAppDialogRouter> {
  public final Provider<cyvatix.common.navigation.AppRouter> appRouterProvider;

  public RateAppDialogRouter_Factory(Provider<cyvatix.common.navigation.AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public RateAppDialogRouter get() {
    return newInstance(appRouterProvider.get());
  }

  public static RateAppDialogRouter_Factory create(Provider<cyvatix.common.navigation.AppRouter> appRouterProvider) {
    return new RateAppDialogRouter_Factory(appRouterProvider);
  }

  public static RateAppDialogRouter newInstance(cyvatix.common.navigation.AppRouter appRouter) {
    return new RateAppDialogRouter(appRouter);
  }
}
