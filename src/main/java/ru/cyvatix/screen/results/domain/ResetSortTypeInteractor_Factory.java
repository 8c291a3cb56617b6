/*
 * Supplies ResetSortTypeInteractor to Dagger from the search data repository and the use case that
 * resets the sorting type. create builds the factory, and every get resolves both providers and
 * passes them to newInstance, giving a new interactor each time.
 */
package ru.cyvatix.screen.results.domain;

import cyvatix.flights.search.sorttickets.domain.ResetSortingTypeUseCase;
import ru.cyvatix.repositories.searching.SearchDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetSortTypeInteractor_Factory implements Factory<ResetSortTypeInteractor> {
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<ResetSortingTypeUseCase> resetSortingTypeUseCaseProvider;

  public ResetSortTypeInteractor_Factory(Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<ResetSortingTypeUseCase> resetSortingTypeUseCaseProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.resetSortingTypeUseCaseProvider = resetSortingTypeUseCaseProvider;
  }

  @Override
  public ResetSortTypeInteractor get() {
    // The argument order follows the constructor: the search data repository first, then the reset
    // sorting use case.
    return newInstance(searchDataRepositoryProvider.get(), resetSortingTypeUseCaseProvider.get());
  }

  public static ResetSortTypeInteractor_Factory create(Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<ResetSortingTypeUseCase> resetSortingTypeUseCaseProvider) {
    return new ResetSortTypeInteractor_Factory(searchDataRepositoryProvider, resetSortingTypeUseCaseProvider);
  }

  /**
   * This is static, so the interactor can also be built directly from instances already at hand.
   */
  public static ResetSortTypeInteractor newInstance(SearchDataRepository searchDataRepository, ResetSortingTypeUseCase resetSortingTypeUseCase) {
    return new ResetSortTypeInteractor(searchDataRepository, resetSortingTypeUseCase);
  }
}
