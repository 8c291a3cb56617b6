/*
 * Dagger Factory for MetropolisViewModelProvider. It keeps a Provider for the filters repository,
 * the search data repository, the airport-versus-metropolitan price-delta use case, the price
 * formatter and the passenger price calculator. get resolves them in that order and constructs a
 * new provider. create wraps the constructor, and newInstance takes ready instances in the same
 * order.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import cyvatix.common.priceutils.PassengerPriceCalculator;
import cyvatix.common.priceutils.PriceFormatter;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase;
import ru.cyvatix.repositories.searching.SearchDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get builds a separate MetropolisViewModelProvider; nothing here holds on to a
 * previous one.
 */
public final class MetropolisViewModelProvider_Factory implements Factory<MetropolisViewModelProvider> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase> countDeltaBetweenOneAirportAndMetropolianUseCaseProvider;

  public final Provider<PriceFormatter> priceFormatterProvider;

  public final Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider;

  /**
   * Only stores the five references, so building the factory does not touch the repositories or
   * use case behind them.
   */
  public MetropolisViewModelProvider_Factory(Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase> countDeltaBetweenOneAirportAndMetropolianUseCaseProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.countDeltaBetweenOneAirportAndMetropolianUseCaseProvider = countDeltaBetweenOneAirportAndMetropolianUseCaseProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.passengerPriceCalculatorProvider = passengerPriceCalculatorProvider;
  }

  @Override
  public MetropolisViewModelProvider get() {
    // Providers are resolved left to right, so a failure in one leaves the later ones unasked and
    // produces no instance.
    return newInstance(filtersRepositoryProvider.get(), searchDataRepositoryProvider.get(), countDeltaBetweenOneAirportAndMetropolianUseCaseProvider.get(), priceFormatterProvider.get(), passengerPriceCalculatorProvider.get());
  }

  /**
   * Same as the constructor with identical arguments.
   */
  public static MetropolisViewModelProvider_Factory create(Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase> countDeltaBetweenOneAirportAndMetropolianUseCaseProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider) {
    return new MetropolisViewModelProvider_Factory(filtersRepositoryProvider, searchDataRepositoryProvider, countDeltaBetweenOneAirportAndMetropolianUseCaseProvider, priceFormatterProvider, passengerPriceCalculatorProvider);
  }

  /**
   * Hands its five arguments on by position, so any change to MetropolisViewModelProvider's
   * parameter order must be made here too.
   */
  public static MetropolisViewModelProvider newInstance(FiltersRepository filtersRepository, SearchDataRepository searchDataRepository, CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase countDeltaBetweenOneAirportAndMetropolianUseCase, PriceFormatter priceFormatter, PassengerPriceCalculator passengerPriceCalculator) {
    return new MetropolisViewModelProvider(filtersRepository, searchDataRepository, countDeltaBetweenOneAirportAndMetropolianUseCase, priceFormatter, passengerPriceCalculator);
  }
}
