/*
 * Dagger factory for the insurances presenter. It holds one Provider per presenter constructor
 * argument, and each get() asks every provider for a value and hands the seven results to
 * newInstance, which is the only place that calls the constructor. The factory caches nothing, so
 * each get() yields a new presenter. Whether the repositories behind it are shared depends only on
 * what each Provider returns. The fields, the constructor, get(), create() and newInstance() all
 * keep one parameter order, so a change to the presenter's constructor has to be made in all five
 * at once.
 */
package cyvatix.flights.booking.assisted.insurance;

import cyvatix.flights.booking.assisted.insurance.statistics.InsurancesStatistics;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a InsurancesPresenter on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class InsurancesPresenter_Factory implements Factory<InsurancesPresenter> {
  /**
   * Providers are kept rather than their values, so no repository, router or statistics object is
   * resolved until get() runs.
   */
  public final Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider;

  public final Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public final Provider<InsurancesRepository> insurancesRepositoryProvider;

  public final Provider<InsurancesRouter> routerProvider;

  public final Provider<InsurancesStatistics> statisticsProvider;

  public InsurancesPresenter_Factory(Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<InsurancesRepository> insurancesRepositoryProvider, Provider<InsurancesRouter> routerProvider, Provider<InsurancesStatistics> statisticsProvider) {
    this.additionalBaggageRepositoryProvider = additionalBaggageRepositoryProvider;
    this.additionalServicesRepositoryProvider = additionalServicesRepositoryProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
    this.insurancesRepositoryProvider = insurancesRepositoryProvider;
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
  }

  @Override
  public InsurancesPresenter get() {
    // The providers are resolved left to right, baggage first and statistics last; if any provider
    // throws, the ones after it are never asked and no presenter is built.
    return newInstance(additionalBaggageRepositoryProvider.get(), additionalServicesRepositoryProvider.get(), initDataRepositoryProvider.get(), bookingParamsRepositoryProvider.get(), insurancesRepositoryProvider.get(), routerProvider.get(), statisticsProvider.get());
  }

  /**
   * Static entry point for wiring code; it only stores the providers and resolves none of them.
   */
  public static InsurancesPresenter_Factory create(Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<InsurancesRepository> insurancesRepositoryProvider, Provider<InsurancesRouter> routerProvider, Provider<InsurancesStatistics> statisticsProvider) {
    return new InsurancesPresenter_Factory(additionalBaggageRepositoryProvider, additionalServicesRepositoryProvider, initDataRepositoryProvider, bookingParamsRepositoryProvider, insurancesRepositoryProvider, routerProvider, statisticsProvider);
  }

  /**
   * Direct construction from ready values, used by get() and callable without any providers.
   */
  public static InsurancesPresenter newInstance(AdditionalBaggageRepository additionalBaggageRepository, AdditionalServicesRepository additionalServicesRepository, AssistedBookingInitDataRepository initDataRepository, BookingParamsRepository bookingParamsRepository, InsurancesRepository insurancesRepository, InsurancesRouter router, InsurancesStatistics statistics) {
    return new InsurancesPresenter(additionalBaggageRepository, additionalServicesRepository, initDataRepository, bookingParamsRepository, insurancesRepository, router, statistics);
  }
}
