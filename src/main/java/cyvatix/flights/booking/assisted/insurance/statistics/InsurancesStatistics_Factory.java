/*
 * Dagger factory whose single provider is asked for an AssistedBookingStatistics at each get(),
 * and whatever that provider returns at that moment is wrapped in a new InsurancesStatistics.
 */
package cyvatix.flights.booking.assisted.insurance.statistics;

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a InsurancesStatistics on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class InsurancesStatistics_Factory implements Factory<InsurancesStatistics> {
  /**
   * Resolved only inside get(), not when the factory is made.
   */
  public final Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider;

  public InsurancesStatistics_Factory(Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    this.assistedBookingStatisticsProvider = assistedBookingStatisticsProvider;
  }

  @Override
  public InsurancesStatistics get() {
    return newInstance(assistedBookingStatisticsProvider.get());
  }

  public static InsurancesStatistics_Factory create(
      Provider<AssistedBookingStatistics> assistedBookingStatisticsProvider) {
    return new InsurancesStatistics_Factory(assistedBookingStatisticsProvider);
  }

  /**
   * The sole call to the constructor, shared by get() and by callers that already hold a
   * statistics object.
   */
  public static InsurancesStatistics newInstance(AssistedBookingStatistics assistedBookingStatistics) {
    return new InsurancesStatistics(assistedBookingStatistics);
  }
}
