/*
 * Dagger factory that builds the use case with a repository taken from its provider on each get.
 */
package cyvatix.flights.search.engine.usecase.filtered;

import dagger.internal.Factory;

import javax.inject.Provider;

import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository;

/**
 * Builds a GetFilteredSearchResultUseCase on every get().
 */
public final class GetFilteredSearchResultUseCase_Factory implements Factory<GetFilteredSearchResultUseCase> {
  /**
   * The provider is asked on every get, so whether instances share a repository depends on how the
   * provider is bound.
   */
  public final Provider<FilteredSearchResultRepository> filteredSearchResultRepositoryProvider;

  public GetFilteredSearchResultUseCase_Factory(Provider<FilteredSearchResultRepository> filteredSearchResultRepositoryProvider) {
    this.filteredSearchResultRepositoryProvider = filteredSearchResultRepositoryProvider;
  }

  @Override
  public GetFilteredSearchResultUseCase get() {
    return newInstance(filteredSearchResultRepositoryProvider.get());
  }

  /**
   * create wraps a provider in a factory. newInstance builds the use case from a repository
   * already at hand, and get goes through newInstance.
   */
  public static GetFilteredSearchResultUseCase_Factory create(Provider<FilteredSearchResultRepository> filteredSearchResultRepositoryProvider) {
    return new GetFilteredSearchResultUseCase_Factory(filteredSearchResultRepositoryProvider);
  }

  public static GetFilteredSearchResultUseCase newInstance(FilteredSearchResultRepository filteredSearchResultRepository) {
    return new GetFilteredSearchResultUseCase(filteredSearchResultRepository);
  }
}
