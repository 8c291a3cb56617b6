/*
 * Dagger factory for GetSearchStatusUseCase: create() stores a SearchRepository provider, and each
 * get() resolves it and builds a fresh use case through newInstance(). The use case blocks on the
 * repository's status stream only when invoked, so calling get() does not wait on any search.
 */
package cyvatix.flights.search.engine.usecase.status;

import dagger.internal.Factory;

import javax.inject.Provider;

import cyvatix.flights.search.engine.repository.SearchRepository;

/**
 * Builds a GetSearchStatusUseCase on every get().
 */
public final class GetSearchStatusUseCase_Factory implements Factory<GetSearchStatusUseCase> {
  public final Provider<SearchRepository> searchRepositoryProvider;

  public GetSearchStatusUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSearchStatusUseCase get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetSearchStatusUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchStatusUseCase_Factory(searchRepositoryProvider);
  }

  public static GetSearchStatusUseCase newInstance(SearchRepository searchRepository) {
    return new GetSearchStatusUseCase(searchRepository);
  }
}
