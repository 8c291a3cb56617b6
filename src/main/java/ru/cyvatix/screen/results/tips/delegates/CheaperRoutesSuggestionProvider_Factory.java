/*
 * Dagger factory for CheaperRoutesSuggestionProvider, with the same four dependencies as the
 * cheaper-dates factory beside it. The constructor, or create, stores the providers. get() pulls
 * one value from each, interactor first, and passes them to newInstance, which calls the Kotlin
 * constructor, so each get() gives a new object.
 */
package ru.cyvatix.screen.results.tips.delegates;

import cyvatix.common.priceutils.PassengerPriceCalculator;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheaperRoutesSuggestionProvider_Factory implements Factory<CheaperRoutesSuggestionProvider> {
  /**
   * Any Provider of AlternativeFlightInteractor can fill this field, for example an
   * AlternativeFlightInteractor_Factory. Its own get() then asks its four providers before this
   * factory goes on to the next one.
   */
  public final Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider;

  public final Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * A null provider is accepted here and only throws a NullPointerException once get() calls it.
   */
  public CheaperRoutesSuggestionProvider_Factory(Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider, Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.alternativeFlightInteractorProvider = alternativeFlightInteractorProvider;
    this.passengerPriceCalculatorProvider = passengerPriceCalculatorProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public CheaperRoutesSuggestionProvider get() {
    // All four types are distinct, so swapping arguments fails to compile. A null result from a
    // provider is rejected by the Kotlin constructor's non-null parameters.
    return newInstance(alternativeFlightInteractorProvider.get(), passengerPriceCalculatorProvider.get(), searchMetricsRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static CheaperRoutesSuggestionProvider_Factory create(Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider, Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new CheaperRoutesSuggestionProvider_Factory(alternativeFlightInteractorProvider, passengerPriceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
  }

  public static CheaperRoutesSuggestionProvider newInstance(AlternativeFlightInteractor alternativeFlightInteractor, PassengerPriceCalculator passengerPriceCalculator, SearchMetricsRepository searchMetricsRepository, SearchParamsRepository searchParamsRepository) {
    return new CheaperRoutesSuggestionProvider(alternativeFlightInteractor, passengerPriceCalculator, searchMetricsRepository, searchParamsRepository);
  }
}
