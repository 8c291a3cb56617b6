/*
 * Dagger factory for ObserveSearchStatusUseCase: the constructor keeps a SearchRepository
 * provider, and get() resolves it and calls newInstance(), which runs the use case's constructor.
 * Nothing is cached here; each get() yields a separate use case over whatever repository the
 * provider returns then.
 */
package cyvatix.flights.search.engine.usecase.status;

import cyvatix.flights.search.engine.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ObserveSearchStatusUseCase on every get().
 */
public final class ObserveSearchStatusUseCase_Factory implements Factory<ObserveSearchStatusUseCase> {
  public final Provider<SearchRepository> searchRepositoryProvider;

  public ObserveSearchStatusUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public ObserveSearchStatusUseCase get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static ObserveSearchStatusUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new ObserveSearchStatusUseCase_Factory(searchRepositoryProvider);
  }

  /**
   * Static, so the use case can be built from a repository without creating a factory.
   */
  public static ObserveSearchStatusUseCase newInstance(SearchRepository searchRepository) {
    return new ObserveSearchStatusUseCase(searchRepository);
  }
}
