/*
 * Dagger factory for OrderDetailsRouter. It keeps the app-router and string providers, and each
 * get() resolves both and builds a new router through newInstance.
 */
package cyvatix.flights.booking.assisted.orderdetails;

import com.ixdelia.utils.resources.StringProvider;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an OrderDetailsRouter on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class OrderDetailsRouter_Factory implements Factory<OrderDetailsRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<StringProvider> stringProvider;

  public OrderDetailsRouter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<StringProvider> stringProvider) {
    this.appRouterProvider = appRouterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public OrderDetailsRouter get() {
    // The app router is resolved first and the string provider second, matching the constructor.
    return newInstance(appRouterProvider.get(), stringProvider.get());
  }

  public static OrderDetailsRouter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<StringProvider> stringProvider) {
    return new OrderDetailsRouter_Factory(appRouterProvider, stringProvider);
  }

  /**
   * The single call site of the router's constructor; get() and create() must be kept in step with
   * it when its parameters change.
   */
  public static OrderDetailsRouter newInstance(AppRouter appRouter, StringProvider stringProvider) {
    return new OrderDetailsRouter(appRouter, stringProvider);
  }
}
