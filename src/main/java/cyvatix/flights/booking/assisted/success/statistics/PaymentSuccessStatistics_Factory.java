/*
 * Turns an AssistedBookingStatistics provider into PaymentSuccessStatistics objects, the
 * statistics argument that PaymentSuccessPresenter_Factory passes to the presenter.
 */
package cyvatix.flights.booking.assisted.success.statistics;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PaymentSuccessStatistics on every get(); the component wraps it in DoubleCheck to keep
 * one.
 */
public final class PaymentSuccessStatistics_Factory implements Factory<PaymentSuccessStatistics> {
  /**
   * What this provider returns is the only constructor argument each built object receives.
   */
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public PaymentSuccessStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public PaymentSuccessStatistics get() {
    // There is one provider call per get(), so two calls may wrap different
    // AssistedBookingStatistics objects if the provider returns new ones.
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  public static PaymentSuccessStatistics_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new PaymentSuccessStatistics_Factory(assistedBookingStatisticsProvider);
  }

  /**
   * This is for callers that already hold an AssistedBookingStatistics and need no provider.
   */
  public static PaymentSuccessStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new PaymentSuccessStatistics(assistedBookingStatistics);
  }
}
