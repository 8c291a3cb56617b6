/*
 * Supplies EnableDirectFlightsFilterInteractor to Dagger from two providers, one for the filters
 * repository and one for the search results repository. create wraps them in a factory, and get
 * resolves both and hands them to newInstance, which calls the constructor directly.
 */
package ru.cyvatix.screen.results.domain;

import cyvatix.flights.search.filters.data.FiltersRepository;
import ru.cyvatix.repositories.results.SearchResultsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableDirectFlightsFilterInteractor_Factory implements Factory<EnableDirectFlightsFilterInteractor> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<SearchResultsRepository> resultsRepositoryProvider;

  public EnableDirectFlightsFilterInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchResultsRepository> resultsRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.resultsRepositoryProvider = resultsRepositoryProvider;
  }

  @Override
  public EnableDirectFlightsFilterInteractor get() {
    // Both providers are queried on every call, filters first and results second, in the same
    // order as newInstance's parameters; nothing is cached, so each call yields a new interactor.
    return newInstance(filtersRepositoryProvider.get(), resultsRepositoryProvider.get());
  }

  public static EnableDirectFlightsFilterInteractor_Factory create(Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchResultsRepository> resultsRepositoryProvider) {
    return new EnableDirectFlightsFilterInteractor_Factory(filtersRepositoryProvider, resultsRepositoryProvider);
  }

  public static EnableDirectFlightsFilterInteractor newInstance(FiltersRepository filtersRepository, SearchResultsRepository resultsRepository) {
    return new EnableDirectFlightsFilterInteractor(filtersRepository, resultsRepository);
  }
}
