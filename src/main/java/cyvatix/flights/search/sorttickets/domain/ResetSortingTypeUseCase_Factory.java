/*
 * Supplies ResetSortingTypeUseCase to the Dagger graph from one SortingTypeRepository provider.
 * get() asks the provider afresh on each call and passes the result to newInstance(), which calls
 * the constructor.
 */
package cyvatix.flights.search.sorttickets.domain;

import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetSortingTypeUseCase_Factory implements Factory<ResetSortingTypeUseCase> {
  public final Provider<SortingTypeRepository> sortingTypeRepositoryProvider;

  public ResetSortingTypeUseCase_Factory(Provider<SortingTypeRepository> sortingTypeRepositoryProvider) {
    this.sortingTypeRepositoryProvider = sortingTypeRepositoryProvider;
  }

  @Override
  public ResetSortingTypeUseCase get() {
    // Each call yields a new use case instance.
    return newInstance(sortingTypeRepositoryProvider.get());
  }

  public static ResetSortingTypeUseCase_Factory create(Provider<SortingTypeRepository> sortingTypeRepositoryProvider) {
    return new ResetSortingTypeUseCase_Factory(sortingTypeRepositoryProvider);
  }

  public static ResetSortingTypeUseCase newInstance(SortingTypeRepository sortingTypeRepository) {
    return new ResetSortingTypeUseCase(sortingTypeRepository);
  }
}
