/*
 * Supplies ResetFiltersInteractor to Dagger from a search results repository and the use case that
 * resets filters and presets. The graph holds the factory built by create and calls get for each
 * interactor it needs; get resolves both providers, and newInstance calls the constructor.
 */
package ru.cyvatix.screen.results.domain;

import cyvatix.flights.search.filters.domain.ResetFiltersAndPresetsUseCase;
import ru.cyvatix.repositories.results.SearchResultsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetFiltersInteractor_Factory implements Factory<ResetFiltersInteractor> {
  public final Provider<SearchResultsRepository> searchResultsRepositoryProvider;

  public final Provider<ResetFiltersAndPresetsUseCase> resetFiltersAndPresetsProvider;

  public ResetFiltersInteractor_Factory(Provider<SearchResultsRepository> searchResultsRepositoryProvider, Provider<ResetFiltersAndPresetsUseCase> resetFiltersAndPresetsProvider) {
    this.searchResultsRepositoryProvider = searchResultsRepositoryProvider;
    this.resetFiltersAndPresetsProvider = resetFiltersAndPresetsProvider;
  }

  @Override
  public ResetFiltersInteractor get() {
    // The results repository comes first and the reset use case second, as the constructor takes
    // them; both are fetched on each call, and nothing is kept between calls.
    return newInstance(searchResultsRepositoryProvider.get(), resetFiltersAndPresetsProvider.get());
  }

  public static ResetFiltersInteractor_Factory create(Provider<SearchResultsRepository> searchResultsRepositoryProvider, Provider<ResetFiltersAndPresetsUseCase> resetFiltersAndPresetsProvider) {
    return new ResetFiltersInteractor_Factory(searchResultsRepositoryProvider, resetFiltersAndPresetsProvider);
  }

  public static ResetFiltersInteractor newInstance(SearchResultsRepository searchResultsRepository, ResetFiltersAndPresetsUseCase resetFiltersAndPresets) {
    return new ResetFiltersInteractor(searchResultsRepository, resetFiltersAndPresets);
  }
}
