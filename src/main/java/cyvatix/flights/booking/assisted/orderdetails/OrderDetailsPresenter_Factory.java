/*
 * Dagger factory for the order details presenter. It stores one Provider per constructor argument,
 * and each get() resolves all seven and passes them to newInstance, the only place that calls the
 * constructor. The factory caches nothing, so every get() returns a new presenter, and only the
 * Providers decide whether the repositories underneath are shared. The fields, the constructor,
 * get(), create() and newInstance() keep one parameter order, so a change to the presenter's
 * constructor has to be made in all five together.
 */
package cyvatix.flights.booking.assisted.orderdetails;

import cyvatix.flights.booking.assisted.orderdetails.statistics.OrderDetailsStatistics;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a OrderDetailsPresenter on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  /**
   * Providers rather than values are kept, so nothing is resolved when the factory is made; the
   * router and statistics arrive the same way as the repositories.
   */
  public final Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider;

  public final Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public final Provider<InsurancesRepository> insurancesRepositoryProvider;

  public final Provider<OrderDetailsRouter> routerProvider;

  public final Provider<OrderDetailsStatistics> statisticsProvider;

  public OrderDetailsPresenter_Factory(Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<InsurancesRepository> insurancesRepositoryProvider, Provider<OrderDetailsRouter> routerProvider, Provider<OrderDetailsStatistics> statisticsProvider) {
    this.additionalBaggageRepositoryProvider = additionalBaggageRepositoryProvider;
    this.additionalServicesRepositoryProvider = additionalServicesRepositoryProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
    this.insurancesRepositoryProvider = insurancesRepositoryProvider;
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // Resolution runs in constructor order, baggage first and statistics last; a throwing provider
    // stops the rest, and no presenter is created.
    return newInstance(additionalBaggageRepositoryProvider.get(), additionalServicesRepositoryProvider.get(), initDataRepositoryProvider.get(), bookingParamsRepositoryProvider.get(), insurancesRepositoryProvider.get(), routerProvider.get(), statisticsProvider.get());
  }

  /**
   * Static wiring entry; it stores the providers and resolves none of them.
   */
  public static OrderDetailsPresenter_Factory create(Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider, Provider<BookingParamsRepository> bookingParamsRepositoryProvider, Provider<InsurancesRepository> insurancesRepositoryProvider, Provider<OrderDetailsRouter> routerProvider, Provider<OrderDetailsStatistics> statisticsProvider) {
    return new OrderDetailsPresenter_Factory(additionalBaggageRepositoryProvider, additionalServicesRepositoryProvider, initDataRepositoryProvider, bookingParamsRepositoryProvider, insurancesRepositoryProvider, routerProvider, statisticsProvider);
  }

  /**
   * Plain construction from ready values, used by get() and callable without any providers.
   */
  public static OrderDetailsPresenter newInstance(AdditionalBaggageRepository additionalBaggageRepository, AdditionalServicesRepository additionalServicesRepository, AssistedBookingInitDataRepository initDataRepository, BookingParamsRepository bookingParamsRepository, InsurancesRepository insurancesRepository, OrderDetailsRouter router, OrderDetailsStatistics statistics) {
    return new OrderDetailsPresenter(additionalBaggageRepository, additionalServicesRepository, initDataRepository, bookingParamsRepository, insurancesRepository, router, statistics);
  }
}
