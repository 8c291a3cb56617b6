/*
 * Supplies SwapAirportFiltersInteractor to Dagger from four providers: the filters repository, the
 * metropolis filters swap use case, the search params repository and the search results
 * repository. create builds the factory, and each get resolves all four at call time and hands
 * them to newInstance, which calls the constructor.
 */
package ru.cyvatix.screen.results.domain;

import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase;
import ru.cyvatix.repositories.results.SearchResultsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwapAirportFiltersInteractor_Factory implements Factory<SwapAirportFiltersInteractor> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<SwapMetropolisFiltersUseCase> swapMetropolisFiltersProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<SearchResultsRepository> resultsRepositoryProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building the factory
   * creates no dependency.
   */
  public SwapAirportFiltersInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider, Provider<SwapMetropolisFiltersUseCase> swapMetropolisFiltersProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<SearchResultsRepository> resultsRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.swapMetropolisFiltersProvider = swapMetropolisFiltersProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.resultsRepositoryProvider = resultsRepositoryProvider;
  }

  @Override
  public SwapAirportFiltersInteractor get() {
    // All four providers are queried on each call in the constructor's order, filters, swap use
    // case, params, then results, and the new interactor is returned without being kept.
    return newInstance(filtersRepositoryProvider.get(), swapMetropolisFiltersProvider.get(), searchParamsRepositoryProvider.get(), resultsRepositoryProvider.get());
  }

  public static SwapAirportFiltersInteractor_Factory create(Provider<FiltersRepository> filtersRepositoryProvider, Provider<SwapMetropolisFiltersUseCase> swapMetropolisFiltersProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<SearchResultsRepository> resultsRepositoryProvider) {
    return new SwapAirportFiltersInteractor_Factory(filtersRepositoryProvider, swapMetropolisFiltersProvider, searchParamsRepositoryProvider, resultsRepositoryProvider);
  }

  /**
   * This is static, so the interactor can be built from four ready instances without providers.
   */
  public static SwapAirportFiltersInteractor newInstance(FiltersRepository filtersRepository, SwapMetropolisFiltersUseCase swapMetropolisFilters, SearchParamsRepository searchParamsRepository, SearchResultsRepository resultsRepository) {
    return new SwapAirportFiltersInteractor(filtersRepository, swapMetropolisFilters, searchParamsRepository, resultsRepository);
  }
}
