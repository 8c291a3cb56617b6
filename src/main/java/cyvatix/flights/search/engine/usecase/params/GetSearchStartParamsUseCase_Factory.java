/*
 * Dagger factory for GetSearchStartParamsUseCase: each get() asks the provider for a
 * SearchRepository and passes it to newInstance(), which runs the constructor. The constructor
 * here only stores the provider, so the repository is first requested when get() runs.
 */
package cyvatix.flights.search.engine.usecase.params;

import cyvatix.flights.search.engine.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GetSearchStartParamsUseCase on every get().
 */
public final class GetSearchStartParamsUseCase_Factory implements Factory<GetSearchStartParamsUseCase> {
  public final Provider<SearchRepository> searchRepositoryProvider;

  public GetSearchStartParamsUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSearchStartParamsUseCase get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetSearchStartParamsUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchStartParamsUseCase_Factory(searchRepositoryProvider);
  }

  /**
   * Builds directly from a repository already in hand, with no provider involved.
   */
  public static GetSearchStartParamsUseCase newInstance(SearchRepository searchRepository) {
    return new GetSearchStartParamsUseCase(searchRepository);
  }
}
