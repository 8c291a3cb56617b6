/*
 * Dagger factory for AlternativeFlightInteractor. It keeps four providers, and each get() asks
 * them in field order and hands the results to newInstance, which calls the Kotlin constructor.
 * The factory holds no other state, so every get() produces a new interactor.
 */
package ru.cyvatix.screen.results.tips;

import cyvatix.common.priceutils.PassengerPriceCalculator;
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * It implements Dagger's Factory, which extends Provider, so an instance can be passed as the
 * alternativeFlightInteractorProvider of CheaperDatesSuggestionProvider_Factory or
 * CheaperRoutesSuggestionProvider_Factory.
 */
public final class AlternativeFlightInteractor_Factory implements Factory<AlternativeFlightInteractor> {
  public final Provider<AlternativeFlightRepository> alternativeFlightsRepositoryProvider;

  public final Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * The providers are stored as given. A null one fails only later, when get() calls it.
   */
  public AlternativeFlightInteractor_Factory(Provider<AlternativeFlightRepository> alternativeFlightsRepositoryProvider, Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.alternativeFlightsRepositoryProvider = alternativeFlightsRepositoryProvider;
    this.passengerPriceCalculatorProvider = passengerPriceCalculatorProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public AlternativeFlightInteractor get() {
    // The four types differ, so a mismatched argument order fails to compile. A null value from a
    // provider reaches the Kotlin constructor, whose non-null parameters reject it at runtime.
    return newInstance(alternativeFlightsRepositoryProvider.get(), passengerPriceCalculatorProvider.get(), searchMetricsRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static AlternativeFlightInteractor_Factory create(Provider<AlternativeFlightRepository> alternativeFlightsRepositoryProvider, Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new AlternativeFlightInteractor_Factory(alternativeFlightsRepositoryProvider, passengerPriceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
  }

  /**
   * Builds the interactor straight from resolved values, without going through the providers.
   */
  public static AlternativeFlightInteractor newInstance(AlternativeFlightRepository alternativeFlightsRepository, PassengerPriceCalculator passengerPriceCalculator, SearchMetricsRepository searchMetricsRepository, SearchParamsRepository searchParamsRepository) {
    return new AlternativeFlightInteractor(alternativeFlightsRepository, passengerPriceCalculator, searchMetricsRepository, searchParamsRepository);
  }
}
