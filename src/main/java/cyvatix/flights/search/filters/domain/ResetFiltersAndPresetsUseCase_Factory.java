/*
 * Dagger factory for ResetFiltersAndPresetsUseCase: each get() resolves the FiltersRepository and
 * ClearFilterPresetsUseCase providers and passes both to the constructor through newInstance(),
 * yielding a new instance per call.
 */
package cyvatix.flights.search.filters.domain;

import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.presets.ClearFilterPresetsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetFiltersAndPresetsUseCase_Factory implements Factory<ResetFiltersAndPresetsUseCase> {
  /**
   * Kept unresolved; get() asks it for a repository each time.
   */
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<ClearFilterPresetsUseCase> clearFilterPresetsProvider;

  public ResetFiltersAndPresetsUseCase_Factory(Provider<FiltersRepository> filtersRepositoryProvider, Provider<ClearFilterPresetsUseCase> clearFilterPresetsProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.clearFilterPresetsProvider = clearFilterPresetsProvider;
  }

  /**
   * Nothing is cached, so repeated calls return distinct use cases built over whatever the
   * providers return at that moment.
   */
  @Override
  public ResetFiltersAndPresetsUseCase get() {
    return newInstance(filtersRepositoryProvider.get(), clearFilterPresetsProvider.get());
  }

  public static ResetFiltersAndPresetsUseCase_Factory create(Provider<FiltersRepository> filtersRepositoryProvider, Provider<ClearFilterPresetsUseCase> clearFilterPresetsProvider) {
    return new ResetFiltersAndPresetsUseCase_Factory(filtersRepositoryProvider, clearFilterPresetsProvider);
  }

  /**
   * Arguments must follow the constructor's order: the filters repository first, then the
   * preset-clearing use case.
   */
  public static ResetFiltersAndPresetsUseCase newInstance(FiltersRepository filtersRepository, ClearFilterPresetsUseCase clearFilterPresets) {
    return new ResetFiltersAndPresetsUseCase(filtersRepository, clearFilterPresets);
  }
}
