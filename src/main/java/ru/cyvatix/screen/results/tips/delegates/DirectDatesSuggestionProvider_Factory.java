/*
 * Dagger factory for DirectDatesSuggestionProvider, which needs three dependencies and, unlike the
 * cheaper-suggestion delegates, no AlternativeFlightInteractor. The constructor, or create, keeps
 * the providers. Each get() resolves them in field order and passes the values to newInstance,
 * which calls the constructor.
 */
package ru.cyvatix.screen.results.tips.delegates;

import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectDatesSuggestionProvider_Factory implements Factory<DirectDatesSuggestionProvider> {
  /**
   * Of the suggestion delegates shown, this is the only one that takes
   * AlternativeDirectFlightsRepository rather than the interactor.
   */
  public final Provider<AlternativeDirectFlightsRepository> alternativeDirectFlightsRepositoryProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Nothing is fetched at construction.
   */
  public DirectDatesSuggestionProvider_Factory(Provider<AlternativeDirectFlightsRepository> alternativeDirectFlightsRepositoryProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.alternativeDirectFlightsRepositoryProvider = alternativeDirectFlightsRepositoryProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public DirectDatesSuggestionProvider get() {
    // Each call asks all three providers again and returns a new instance. A provider that throws
    // stops the ones after it.
    return newInstance(alternativeDirectFlightsRepositoryProvider.get(), searchMetricsRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static DirectDatesSuggestionProvider_Factory create(Provider<AlternativeDirectFlightsRepository> alternativeDirectFlightsRepositoryProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new DirectDatesSuggestionProvider_Factory(alternativeDirectFlightsRepositoryProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, in the same order that get() passes them.
   */
  public static DirectDatesSuggestionProvider newInstance(AlternativeDirectFlightsRepository alternativeDirectFlightsRepository, SearchMetricsRepository searchMetricsRepository, SearchParamsRepository searchParamsRepository) {
    return new DirectDatesSuggestionProvider(alternativeDirectFlightsRepository, searchMetricsRepository, searchParamsRepository);
  }
}
