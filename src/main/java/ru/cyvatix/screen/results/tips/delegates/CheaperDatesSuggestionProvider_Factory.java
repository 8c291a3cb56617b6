/*
 * Dagger factory for CheaperDatesSuggestionProvider. It stores four providers, and each get()
 * resolves them in field order and hands the values to newInstance, which calls the constructor.
 * One of the four supplies an AlternativeFlightInteractor, so asking this factory can in turn run
 * AlternativeFlightInteractor_Factory when that is the provider wired in.
 */
package ru.cyvatix.screen.results.tips.delegates;

import cyvatix.common.priceutils.PassengerPriceCalculator;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheaperDatesSuggestionProvider_Factory implements Factory<CheaperDatesSuggestionProvider> {
  /**
   * The interactor already needs its own PassengerPriceCalculator, SearchMetricsRepository and
   * SearchParamsRepository. The three sibling providers here are fetched separately, so whether
   * both receive the same instances depends on how those providers are scoped.
   */
  public final Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider;

  public final Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Stores the providers without calling them or checking for null. A null provider only fails
   * when get() runs.
   */
  public CheaperDatesSuggestionProvider_Factory(Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider, Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.alternativeFlightInteractorProvider = alternativeFlightInteractorProvider;
    this.passengerPriceCalculatorProvider = passengerPriceCalculatorProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public CheaperDatesSuggestionProvider get() {
    // Arguments are evaluated left to right, so the interactor is resolved first. A new
    // CheaperDatesSuggestionProvider is built on every call.
    return newInstance(alternativeFlightInteractorProvider.get(), passengerPriceCalculatorProvider.get(), searchMetricsRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static CheaperDatesSuggestionProvider_Factory create(Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider, Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new CheaperDatesSuggestionProvider_Factory(alternativeFlightInteractorProvider, passengerPriceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
  }

  public static CheaperDatesSuggestionProvider newInstance(AlternativeFlightInteractor alternativeFlightInteractor, PassengerPriceCalculator passengerPriceCalculator, SearchMetricsRepository searchMetricsRepository, SearchParamsRepository searchParamsRepository) {
    return new CheaperDatesSuggestionProvider(alternativeFlightInteractor, passengerPriceCalculator, searchMetricsRepository, searchParamsRepository);
  }
}
