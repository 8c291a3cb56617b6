/*
 * Supplies IsDirectFilterEnabledInteractor to Dagger from a filters repository and a filter
 * presets use case. The graph gets the factory through create, and each get resolves both
 * providers and passes them to newInstance, the only call to the constructor here.
 */
package ru.cyvatix.screen.results.domain;

import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDirectFilterEnabledInteractor_Factory implements Factory<IsDirectFilterEnabledInteractor> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<GetFilterPresetsUseCase> getFilterPresetsProvider;

  public IsDirectFilterEnabledInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider, Provider<GetFilterPresetsUseCase> getFilterPresetsProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.getFilterPresetsProvider = getFilterPresetsProvider;
  }

  @Override
  public IsDirectFilterEnabledInteractor get() {
    // The order is fixed by the constructor, repository first and presets use case second; both
    // are resolved at call time, and a new interactor is built on every call.
    return newInstance(filtersRepositoryProvider.get(), getFilterPresetsProvider.get());
  }

  public static IsDirectFilterEnabledInteractor_Factory create(Provider<FiltersRepository> filtersRepositoryProvider, Provider<GetFilterPresetsUseCase> getFilterPresetsProvider) {
    return new IsDirectFilterEnabledInteractor_Factory(filtersRepositoryProvider, getFilterPresetsProvider);
  }

  public static IsDirectFilterEnabledInteractor newInstance(FiltersRepository filtersRepository, GetFilterPresetsUseCase getFilterPresets) {
    return new IsDirectFilterEnabledInteractor(filtersRepository, getFilterPresets);
  }
}
