/*
 * Wraps an AppRouter provider and turns it into a PaymentSuccessRouter. newInstance builds one
 * straight from an AppRouter without any provider.
 */
package cyvatix.flights.booking.assisted.success;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PaymentSuccessRouter on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class PaymentSuccessRouter_Factory implements Factory<PaymentSuccessRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public PaymentSuccessRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public PaymentSuccessRouter get() {
    // Asks the provider for an AppRouter on each call, so each router made here wraps whatever
    // AppRouter the provider returns at that moment.
    return newInstance(appRouterProvider.get());
  }

  public static PaymentSuccessRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new PaymentSuccessRouter_Factory(appRouterProvider);
  }

  public static PaymentSuccessRouter newInstance(AppRouter appRouter) {
    return new PaymentSuccessRouter(appRouter);
  }
}
