/*
 * Supplies GetSortingTypeUseCase to the Dagger graph from one SortingTypeRepository provider.
 * get() asks the provider on each call and passes the repository to newInstance(), which calls the
 * constructor.
 */
package cyvatix.flights.search.sorttickets.domain;

import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSortingTypeUseCase_Factory implements Factory<GetSortingTypeUseCase> {
  public final Provider<SortingTypeRepository> sortingTypeRepositoryProvider;

  public GetSortingTypeUseCase_Factory(Provider<SortingTypeRepository> sortingTypeRepositoryProvider) {
    this.sortingTypeRepositoryProvider = sortingTypeRepositoryProvider;
  }

  @Override
  public GetSortingTypeUseCase get() {
    // Each call yields a new use case instance.
    return newInstance(sortingTypeRepositoryProvider.get());
  }

  public static GetSortingTypeUseCase_Factory create(Provider<SortingTypeRepository> sortingTypeRepositoryProvider) {
    return new GetSortingTypeUseCase_Factory(sortingTypeRepositoryProvider);
  }

  public static GetSortingTypeUseCase newInstance(SortingTypeRepository sortingTypeRepository) {
    return new GetSortingTypeUseCase(sortingTypeRepository);
  }
}
