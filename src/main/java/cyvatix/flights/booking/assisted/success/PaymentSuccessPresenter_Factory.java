/*
 * Holds the router and statistics providers and passes what they return, in constructor order, to
 * the presenter's constructor. create and newInstance give the same wiring without an existing
 * factory object or without providers.
 */
package cyvatix.flights.booking.assisted.success;

import cyvatix.flights.booking.assisted.success.statistics.PaymentSuccessStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PaymentSuccessPresenter on every get(); the component wraps it in DoubleCheck to keep
 * one.
 */
public final class PaymentSuccessPresenter_Factory implements Factory<PaymentSuccessPresenter> {
  public final Provider<PaymentSuccessRouter> routerProvider;

  public final Provider<PaymentSuccessStatistics> statisticsProvider;

  public PaymentSuccessPresenter_Factory(Provider<PaymentSuccessRouter> routerProvider,
      Provider<PaymentSuccessStatistics> statisticsProvider) {
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
  }

  @Override
  public PaymentSuccessPresenter get() {
    // Each call asks both providers again, so the presenter gets whatever router and statistics
    // they hand out at that moment.
    return newInstance(routerProvider.get(), statisticsProvider.get());
  }

  public static PaymentSuccessPresenter_Factory create(Provider<PaymentSuccessRouter> routerProvider,
      Provider<PaymentSuccessStatistics> statisticsProvider) {
    return new PaymentSuccessPresenter_Factory(routerProvider, statisticsProvider);
  }

  /**
   * This skips the providers for callers that already hold both objects.
   */
  public static PaymentSuccessPresenter newInstance(PaymentSuccessRouter router,
      PaymentSuccessStatistics statistics) {
    return new PaymentSuccessPresenter(router, statistics);
  }
}
