/*
 * Builds ClearFilterPresetsUseCase instances for Dagger. create wraps a FilterPresetsRepository
 * provider, and get asks that provider for a repository and passes it to newInstance, which calls
 * the constructor directly.
 */
package cyvatix.flights.search.filters.domain.presets;

import cyvatix.flights.search.filters.data.FilterPresetsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearFilterPresetsUseCase_Factory implements Factory<ClearFilterPresetsUseCase> {
  public final Provider<FilterPresetsRepository> filterPresetsRepositoryProvider;

  public ClearFilterPresetsUseCase_Factory(Provider<FilterPresetsRepository> filterPresetsRepositoryProvider) {
    this.filterPresetsRepositoryProvider = filterPresetsRepositoryProvider;
  }

  @Override
  public ClearFilterPresetsUseCase get() {
    // Each call constructs a new use case; whether the repository is the same each time is up to
    // the provider.
    return newInstance(filterPresetsRepositoryProvider.get());
  }

  public static ClearFilterPresetsUseCase_Factory create(Provider<FilterPresetsRepository> filterPresetsRepositoryProvider) {
    return new ClearFilterPresetsUseCase_Factory(filterPresetsRepositoryProvider);
  }

  public static ClearFilterPresetsUseCase newInstance(FilterPresetsRepository filterPresetsRepository) {
    return new ClearFilterPresetsUseCase(filterPresetsRepository);
  }
}
