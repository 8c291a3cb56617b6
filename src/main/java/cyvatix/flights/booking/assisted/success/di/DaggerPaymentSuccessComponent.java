/*
 * Builds the object graph for the payment success screen from one Dependencies object and exposes
 * a single presenter from it. Factory.create checks the argument and calls the constructor, which
 * runs initialize to link a chain of providers without building anything yet. The first
 * getPresenter call pulls the chain: the presenter factory asks for the router and the statistics,
 * and these in turn read the app router and the assisted booking statistics from Dependencies.
 * Router, statistics and presenter are each cached, so later calls return the same instances.
 */
package cyvatix.flights.booking.assisted.success.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;
import cyvatix.flights.booking.assisted.success.PaymentSuccessPresenter;
import cyvatix.flights.booking.assisted.success.PaymentSuccessPresenter_Factory;
import cyvatix.flights.booking.assisted.success.PaymentSuccessRouter;
import cyvatix.flights.booking.assisted.success.PaymentSuccessRouter_Factory;
import cyvatix.flights.booking.assisted.success.statistics.PaymentSuccessStatistics;
import cyvatix.flights.booking.assisted.success.statistics.PaymentSuccessStatistics_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentSuccessComponent implements PaymentSuccessComponent {
  /**
   * Reads straight from Dependencies on every get and keeps no cached value of its own.
   */
  public Provider<AppRouter> getAppRouterProvider;

  public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

  public Provider<PaymentSuccessRouter> paymentSuccessRouterProvider;

  public Provider<PaymentSuccessStatistics> paymentSuccessStatisticsProvider;

  public Provider<PaymentSuccessPresenter> paymentSuccessPresenterProvider;

  private DaggerPaymentSuccessComponent(Dependencies gateDependencies) {
    initialize(gateDependencies);
  }

  public static PaymentSuccessComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each field must be assigned before a later step passes it to a factory. Moving the presenter
   * step above the router or statistics step would hand its factory a field that is still null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Dependencies gateDependencies) {
    this.getAppRouterProvider = new cyvatix_flights_booking_assisted_success_di_PaymentSuccessComponent_Dependencies_getAppRouter(gateDependencies);
    this.paymentSuccessRouterProvider = DoubleCheck.provider(PaymentSuccessRouter_Factory.create(getAppRouterProvider));
    this.getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_success_di_PaymentSuccessComponent_Dependencies_getAssistedBookingStatistics(gateDependencies);
    this.paymentSuccessStatisticsProvider = DoubleCheck.provider(PaymentSuccessStatistics_Factory.create(getAssistedBookingStatisticsProvider));
    // DoubleCheck makes the presenter a per-component singleton, so repeated getPresenter calls
    // share one instance along with its router and statistics.
    this.paymentSuccessPresenterProvider = DoubleCheck.provider(PaymentSuccessPresenter_Factory.create(paymentSuccessRouterProvider, paymentSuccessStatisticsProvider));
  }

  /**
   * A null returned by a Dependencies method surfaces here, on the first call, and not in
   * Factory.create, because initialize never invokes those methods.
   */
  @Override
  public PaymentSuccessPresenter getPresenter() {
    return paymentSuccessPresenterProvider.get();
  }

  public static final class Factory implements PaymentSuccessComponent.Factory {
    private Factory() {}

    @Override
    public PaymentSuccessComponent create(Dependencies gateDependencies) {
      // Throws NullPointerException on a null argument before any wiring happens.
      Preconditions.checkNotNull(gateDependencies);
      return new DaggerPaymentSuccessComponent(gateDependencies);
    }
  }

  public static final class cyvatix_flights_booking_assisted_success_di_PaymentSuccessComponent_Dependencies_getAppRouter implements Provider<AppRouter> {
    public final Dependencies gateDependencies;

    public cyvatix_flights_booking_assisted_success_di_PaymentSuccessComponent_Dependencies_getAppRouter(Dependencies gateDependencies) {
      this.gateDependencies = gateDependencies;
    }

    @Override
    public AppRouter get() {
      // Throws NullPointerException when the Dependencies method returns null, instead of
      // injecting a null AppRouter.
      return Preconditions.checkNotNullFromComponent(gateDependencies.getAppRouter());
    }
  }

  public static final class cyvatix_flights_booking_assisted_success_di_PaymentSuccessComponent_Dependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
    public final Dependencies gateDependencies;

    public cyvatix_flights_booking_assisted_success_di_PaymentSuccessComponent_Dependencies_getAssistedBookingStatistics(Dependencies gateDependencies) {
      this.gateDependencies = gateDependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      return Preconditions.checkNotNullFromComponent(gateDependencies.getAssistedBookingStatistics());
    }
  }
}
