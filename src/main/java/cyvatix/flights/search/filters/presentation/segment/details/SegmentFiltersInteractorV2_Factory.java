/*
 * Dagger factory for SegmentFiltersInteractorV2. get() reads a repository from the provider and
 * passes it to newInstance, which calls the constructor. create wraps a provider in a new factory.
 */
package cyvatix.flights.search.filters.presentation.segment.details;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SegmentFiltersInteractorV2 on every get().
 */
public final class SegmentFiltersInteractorV2_Factory implements Factory<SegmentFiltersInteractorV2> {
  /**
   * Read on every get(), never stored as a repository.
   */
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public SegmentFiltersInteractorV2_Factory(Provider<FiltersRepository> filtersRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public SegmentFiltersInteractorV2 get() {
    // Builds a fresh interactor each time and keeps no reference to it.
    return newInstance(filtersRepositoryProvider.get());
  }

  public static SegmentFiltersInteractorV2_Factory create(Provider<FiltersRepository> filtersRepositoryProvider) {
    return new SegmentFiltersInteractorV2_Factory(filtersRepositoryProvider);
  }

  /**
   * Builds straight from a repository that the caller already has.
   */
  public static SegmentFiltersInteractorV2 newInstance(FiltersRepository filtersRepository) {
    return new SegmentFiltersInteractorV2(filtersRepository);
  }
}
