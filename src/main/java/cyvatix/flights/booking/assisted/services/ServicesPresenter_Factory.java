/*
 * Builds ServicesPresenter instances for Dagger from eight providers, one for each constructor
 * parameter. The constructor only stores the providers, so nothing is resolved until get(). get()
 * reads every provider once and hands the values to newInstance in the presenter's parameter
 * order. create is a static twin of the constructor, and newInstance builds the presenter from
 * ready values without providers.
 */
package cyvatix.flights.booking.assisted.services;

import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.services.statistics.ServicesStatistics;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesPresenter_Factory implements Factory<ServicesPresenter> {
  /**
   * The fields are public but final, so other code can read a provider but cannot replace it after
   * construction.
   */
  public final Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider;

  public final Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public final Provider<InsurancesRepository> insurancesRepositoryProvider;

  public final Provider<ServicesRouter> routerProvider;

  public final Provider<ServicesStatistics> statisticsProvider;

  /**
   * Unlike the other fields, the name carries no Provider suffix, yet it holds a
   * Provider<StringProvider>. get() unwraps it like the rest.
   */
  public final Provider<StringProvider> stringProvider;

  public ServicesPresenter_Factory(
      Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider,
      Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider,
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider,
      Provider<InsurancesRepository> insurancesRepositoryProvider,
      Provider<ServicesRouter> routerProvider, Provider<ServicesStatistics> statisticsProvider,
      Provider<StringProvider> stringProvider) {
    this.additionalBaggageRepositoryProvider = additionalBaggageRepositoryProvider;
    this.additionalServicesRepositoryProvider = additionalServicesRepositoryProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
    this.insurancesRepositoryProvider = insurancesRepositoryProvider;
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Each call makes a new presenter. Whether the repositories inside it are shared with other
   * screens depends on what their providers return.
   */
  @Override
  public ServicesPresenter get() {
    return newInstance(additionalBaggageRepositoryProvider.get(),
        additionalServicesRepositoryProvider.get(), initDataRepositoryProvider.get(),
        bookingParamsRepositoryProvider.get(), insurancesRepositoryProvider.get(),
        routerProvider.get(), statisticsProvider.get(), stringProvider.get());
  }

  /**
   * Passes the eight providers straight to the constructor; no provider is called here.
   */
  public static ServicesPresenter_Factory create(
      Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider,
      Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider,
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider,
      Provider<InsurancesRepository> insurancesRepositoryProvider,
      Provider<ServicesRouter> routerProvider, Provider<ServicesStatistics> statisticsProvider,
      Provider<StringProvider> stringProvider) {
    return new ServicesPresenter_Factory(additionalBaggageRepositoryProvider,
        additionalServicesRepositoryProvider, initDataRepositoryProvider,
        bookingParamsRepositoryProvider, insurancesRepositoryProvider, routerProvider,
        statisticsProvider, stringProvider);
  }

  /**
   * Calls the presenter's constructor directly, so the argument order here must follow
   * ServicesPresenter's. A new dependency needs a field, a constructor parameter, and additions to
   * get(), create and this method.
   */
  public static ServicesPresenter newInstance(AdditionalBaggageRepository additionalBaggageRepository,
      AdditionalServicesRepository additionalServicesRepository,
      AssistedBookingInitDataRepository initDataRepository,
      BookingParamsRepository bookingParamsRepository, InsurancesRepository insurancesRepository,
      ServicesRouter router, ServicesStatistics statistics, StringProvider stringProvider) {
    return new ServicesPresenter(additionalBaggageRepository, additionalServicesRepository,
        initDataRepository, bookingParamsRepository, insurancesRepository, router, statistics,
        stringProvider);
  }
}
