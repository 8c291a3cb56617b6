/*
 * Supplies IsSearchDataAvailableInteractor to Dagger from one SearchDataRepository provider.
 * create wraps the provider, and each get resolves it and passes the repository to newInstance.
 */
package ru.cyvatix.screen.results.domain;

import ru.cyvatix.repositories.searching.SearchDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSearchDataAvailableInteractor_Factory implements Factory<IsSearchDataAvailableInteractor> {
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public IsSearchDataAvailableInteractor_Factory(Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  @Override
  public IsSearchDataAvailableInteractor get() {
    // Resolved at call time, so the interactor gets the repository the graph provides at that
    // moment, and each call builds a new interactor.
    return newInstance(searchDataRepositoryProvider.get());
  }

  public static IsSearchDataAvailableInteractor_Factory create(Provider<SearchDataRepository> searchDataRepositoryProvider) {
    return new IsSearchDataAvailableInteractor_Factory(searchDataRepositoryProvider);
  }

  public static IsSearchDataAvailableInteractor newInstance(SearchDataRepository searchDataRepository) {
    return new IsSearchDataAvailableInteractor(searchDataRepository);
  }
}
