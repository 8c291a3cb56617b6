/*
 * Dagger factory for PreviousFiltersStateRepository: each get() resolves the FiltersRepository
 * provider and builds a new repository with newInstance(). The snapshot lives in each built
 * instance, so a setter and a reader share it only when both are handed the same instance, and
 * this factory does not ensure that on its own.
 */
package cyvatix.flights.search.filters.data;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PreviousFiltersStateRepository on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class PreviousFiltersStateRepository_Factory implements Factory<PreviousFiltersStateRepository> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public PreviousFiltersStateRepository_Factory(Provider<FiltersRepository> filtersRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public PreviousFiltersStateRepository get() {
    return newInstance(filtersRepositoryProvider.get());
  }

  public static PreviousFiltersStateRepository_Factory create(Provider<FiltersRepository> filtersRepositoryProvider) {
    return new PreviousFiltersStateRepository_Factory(filtersRepositoryProvider);
  }

  public static PreviousFiltersStateRepository newInstance(FiltersRepository filtersRepository) {
    return new PreviousFiltersStateRepository(filtersRepository);
  }
}
