/*
 * Builds a ResultsRouter from eleven injected providers, for use as a Dagger Factory. The static
 * create method wraps the providers in a factory. Each get call resolves every provider once, in
 * constructor order, and passes the values to newInstance, which calls the ResultsRouter
 * constructor. No router is kept between calls. Whether two routers share a dependency depends
 * only on the provider supplying it.
 */
package ru.cyvatix.screen.results;

import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.priceutils.PassengerPriceCalculator;
import cyvatix.flights.search.filters.presentation.GlobalFiltersRouter;
import cyvatix.flights.search.ticket.TicketFragmentFactory;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.PassengerPriceHintFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds nothing but providers, so the same factory can be asked for a router any number of times.
 */
public final class ResultsRouter_Factory implements Factory<ResultsRouter> {
  /**
   * Each provider field is final, is assigned once in the constructor, and is read only in get.
   */
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider;

  public final Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public final Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider;

  public final Provider<PassengerPriceHintFormatter> passengerPriceHintFormatterProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Unlike its neighbours, this field and its constructor parameter carry no Provider suffix. It
   * fills the eighth slot, passed to newInstance as deviceData.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<GlobalFiltersRouter> globalFiltersRouterProvider;

  /**
   * Last in every argument list, matching the position of ticketFragmentFactory in the
   * ResultsRouter constructor.
   */
  public final Provider<TicketFragmentFactory> ticketFragmentFactoryProvider;

  /**
   * The parameter order mirrors the ResultsRouter constructor and is repeated in get, create and
   * newInstance. All eleven types differ, so a misplaced argument fails to compile instead of
   * swapping values. A new dependency must be added at the same position in all four lists.
   */
  public ResultsRouter_Factory(Provider<AppRouter> appRouterProvider, Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider, Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider, Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider, Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider, Provider<PassengerPriceHintFormatter> passengerPriceHintFormatterProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<StringProvider> stringProviderProvider, Provider<GlobalFiltersRouter> globalFiltersRouterProvider, Provider<TicketFragmentFactory> ticketFragmentFactoryProvider) {
    this.appRouterProvider = appRouterProvider;
    this.alternativeFlightInteractorProvider = alternativeFlightInteractorProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
    this.passengerPriceCalculatorProvider = passengerPriceCalculatorProvider;
    this.passengerPriceHintFormatterProvider = passengerPriceHintFormatterProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.globalFiltersRouterProvider = globalFiltersRouterProvider;
    this.ticketFragmentFactoryProvider = ticketFragmentFactoryProvider;
  }

  /**
   * Every call resolves all eleven providers and constructs a new ResultsRouter. For example, two
   * calls give two routers that share the app router only if its provider returns the same object
   * both times.
   */
  @Override
  public ResultsRouter get() {
    return newInstance(appRouterProvider.get(), alternativeFlightInteractorProvider.get(), hotelsSearchInteractorProvider.get(), blockingPlacesRepositoryProvider.get(), passengerPriceCalculatorProvider.get(), passengerPriceHintFormatterProvider.get(), searchParamsRepositoryProvider.get(), deviceDataProvider.get(), stringProviderProvider.get(), globalFiltersRouterProvider.get(), ticketFragmentFactoryProvider.get());
  }

  /**
   * Static way to obtain the factory; it only forwards the eleven providers, unchanged and in
   * order, to the constructor.
   */
  public static ResultsRouter_Factory create(Provider<AppRouter> appRouterProvider, Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider, Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider, Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider, Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider, Provider<PassengerPriceHintFormatter> passengerPriceHintFormatterProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<StringProvider> stringProviderProvider, Provider<GlobalFiltersRouter> globalFiltersRouterProvider, Provider<TicketFragmentFactory> ticketFragmentFactoryProvider) {
    return new ResultsRouter_Factory(appRouterProvider, alternativeFlightInteractorProvider, hotelsSearchInteractorProvider, blockingPlacesRepositoryProvider, passengerPriceCalculatorProvider, passengerPriceHintFormatterProvider, searchParamsRepositoryProvider, deviceDataProvider, stringProviderProvider, globalFiltersRouterProvider, ticketFragmentFactoryProvider);
  }

  /**
   * Builds the router from already-resolved values with no providers involved. get delegates here,
   * and it can also be called directly, for example in a test.
   */
  public static ResultsRouter newInstance(AppRouter appRouter, AlternativeFlightInteractor alternativeFlightInteractor, HotelsSearchInteractor hotelsSearchInteractor, BlockingPlacesRepository blockingPlacesRepository, PassengerPriceCalculator passengerPriceCalculator, PassengerPriceHintFormatter passengerPriceHintFormatter, SearchParamsRepository searchParamsRepository, DeviceDataProvider deviceData, StringProvider stringProvider, GlobalFiltersRouter globalFiltersRouter, TicketFragmentFactory ticketFragmentFactory) {
    return new ResultsRouter(appRouter, alternativeFlightInteractor, hotelsSearchInteractor, blockingPlacesRepository, passengerPriceCalculator, passengerPriceHintFormatter, searchParamsRepository, deviceData, stringProvider, globalFiltersRouter, ticketFragmentFactory);
  }
}
