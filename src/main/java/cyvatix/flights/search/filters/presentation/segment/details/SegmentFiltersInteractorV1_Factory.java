/*
 * Dagger factory that makes a new SegmentFiltersInteractorV1 on every get(). It first asks the
 * provider for a repository, then goes through newInstance, which calls the constructor. create
 * only wraps a provider in a new factory.
 */
package cyvatix.flights.search.filters.presentation.segment.details;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SegmentFiltersInteractorV1 on every get().
 */
public final class SegmentFiltersInteractorV1_Factory implements Factory<SegmentFiltersInteractorV1> {
  /**
   * Asked again on each get(), so every interactor gets whatever the provider returns at that
   * moment.
   */
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public SegmentFiltersInteractorV1_Factory(Provider<FiltersRepository> filtersRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public SegmentFiltersInteractorV1 get() {
    // Nothing is cached: two get() calls give two separate interactors.
    return newInstance(filtersRepositoryProvider.get());
  }

  public static SegmentFiltersInteractorV1_Factory create(Provider<FiltersRepository> filtersRepositoryProvider) {
    return new SegmentFiltersInteractorV1_Factory(filtersRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the interactor without a provider.
   */
  public static SegmentFiltersInteractorV1 newInstance(FiltersRepository filtersRepository) {
    return new SegmentFiltersInteractorV1(filtersRepository);
  }
}
