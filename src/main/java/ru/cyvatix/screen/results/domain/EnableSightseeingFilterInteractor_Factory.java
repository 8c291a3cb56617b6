/*
 * Supplies EnableSightseeingFilterInteractor to Dagger, built from a filters repository and a
 * search results repository. The graph gets the factory through the static create and each
 * interactor through get, and newInstance is the one place the constructor is called.
 */
package ru.cyvatix.screen.results.domain;

import cyvatix.flights.search.filters.data.FiltersRepository;
import ru.cyvatix.repositories.results.SearchResultsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableSightseeingFilterInteractor_Factory implements Factory<EnableSightseeingFilterInteractor> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<SearchResultsRepository> resultsRepositoryProvider;

  public EnableSightseeingFilterInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchResultsRepository> resultsRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.resultsRepositoryProvider = resultsRepositoryProvider;
  }

  @Override
  public EnableSightseeingFilterInteractor get() {
    // Each call resolves both dependencies again and builds a new interactor; whether the
    // repositories themselves are shared depends on the providers passed in.
    return newInstance(filtersRepositoryProvider.get(), resultsRepositoryProvider.get());
  }

  public static EnableSightseeingFilterInteractor_Factory create(Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchResultsRepository> resultsRepositoryProvider) {
    return new EnableSightseeingFilterInteractor_Factory(filtersRepositoryProvider, resultsRepositoryProvider);
  }

  public static EnableSightseeingFilterInteractor newInstance(FiltersRepository filtersRepository, SearchResultsRepository resultsRepository) {
    return new EnableSightseeingFilterInteractor(filtersRepository, resultsRepository);
  }
}
