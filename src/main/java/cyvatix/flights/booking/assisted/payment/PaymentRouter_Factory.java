/*
 * Supplies PaymentRouter to the dependency graph. Each get() pulls an AppRouter, a
 * PaymentSuccessNavigator and a StringProvider from the three providers kept since construction,
 * then passes them to newInstance. newInstance calls the constructor in that order. create() does
 * the same work as the constructor, and newInstance lets a caller that already holds the three
 * values build a router without providers.
 */
package cyvatix.flights.booking.assisted.payment;

import com.ixdelia.utils.resources.StringProvider;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PaymentRouter on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class PaymentRouter_Factory implements Factory<PaymentRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<PaymentSuccessNavigator> paymentSuccessNavigatorProvider;

  public final Provider<StringProvider> stringProvider;

  public PaymentRouter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<PaymentSuccessNavigator> paymentSuccessNavigatorProvider,
      Provider<StringProvider> stringProvider) {
    this.appRouterProvider = appRouterProvider;
    this.paymentSuccessNavigatorProvider = paymentSuccessNavigatorProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PaymentRouter get() {
    // The providers are read on every call rather than once at construction, so each router gets
    // whatever its providers return at that moment.
    return newInstance(appRouterProvider.get(), paymentSuccessNavigatorProvider.get(), stringProvider.get());
  }

  public static PaymentRouter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<PaymentSuccessNavigator> paymentSuccessNavigatorProvider,
      Provider<StringProvider> stringProvider) {
    return new PaymentRouter_Factory(appRouterProvider, paymentSuccessNavigatorProvider, stringProvider);
  }

  public static PaymentRouter newInstance(AppRouter appRouter,
      PaymentSuccessNavigator paymentSuccessNavigator, StringProvider stringProvider) {
    return new PaymentRouter(appRouter, paymentSuccessNavigator, stringProvider);
  }
}
