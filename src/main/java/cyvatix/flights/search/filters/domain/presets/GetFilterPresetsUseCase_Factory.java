/*
 * Supplies GetFilterPresetsUseCase to Dagger. The factory holds a FilterPresetsRepository
 * provider, and every get resolves it and builds the use case through newInstance; the static
 * create and newInstance also serve callers that have only a provider or a repository.
 */
package cyvatix.flights.search.filters.domain.presets;

import cyvatix.flights.search.filters.data.FilterPresetsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFilterPresetsUseCase_Factory implements Factory<GetFilterPresetsUseCase> {
  public final Provider<FilterPresetsRepository> getFilterPresetsRepositoryProvider;

  public GetFilterPresetsUseCase_Factory(Provider<FilterPresetsRepository> getFilterPresetsRepositoryProvider) {
    this.getFilterPresetsRepositoryProvider = getFilterPresetsRepositoryProvider;
  }

  @Override
  public GetFilterPresetsUseCase get() {
    // No instance is kept: every get returns a new use case around whatever repository the
    // provider yields.
    return newInstance(getFilterPresetsRepositoryProvider.get());
  }

  public static GetFilterPresetsUseCase_Factory create(Provider<FilterPresetsRepository> getFilterPresetsRepositoryProvider) {
    return new GetFilterPresetsUseCase_Factory(getFilterPresetsRepositoryProvider);
  }

  public static GetFilterPresetsUseCase newInstance(FilterPresetsRepository getFilterPresetsRepository) {
    return new GetFilterPresetsUseCase(getFilterPresetsRepository);
  }
}
