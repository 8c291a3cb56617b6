/*
 * Dagger factory for InsurancesRouter. It keeps the app-router and string providers, and each
 * get() resolves both and passes them to newInstance, so every call builds a new router.
 */
package cyvatix.flights.booking.assisted.insurance;

import com.ixdelia.utils.resources.StringProvider;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an InsurancesRouter on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class InsurancesRouter_Factory implements Factory<InsurancesRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<StringProvider> stringProvider;

  public InsurancesRouter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<StringProvider> stringProvider) {
    this.appRouterProvider = appRouterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public InsurancesRouter get() {
    // The app router is resolved before the string provider, matching the constructor's order.
    return newInstance(appRouterProvider.get(), stringProvider.get());
  }

  public static InsurancesRouter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<StringProvider> stringProvider) {
    return new InsurancesRouter_Factory(appRouterProvider, stringProvider);
  }

  /**
   * The one call to the router's constructor; a change to its parameters must be mirrored here, in
   * get() and in create().
   */
  public static InsurancesRouter newInstance(AppRouter appRouter, StringProvider stringProvider) {
    return new InsurancesRouter(appRouter, stringProvider);
  }
}
