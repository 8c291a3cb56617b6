/*
 * Supplies SearchResultsExpirationInteractor to Dagger from a single SearchParamsRepository
 * provider. create wraps the provider, get resolves it, and newInstance builds the interactor.
 */
package ru.cyvatix.screen.results.domain;

import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsExpirationInteractor_Factory implements Factory<SearchResultsExpirationInteractor> {
  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public SearchResultsExpirationInteractor_Factory(Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public SearchResultsExpirationInteractor get() {
    // The repository is requested on every call rather than held by the factory, so each get
    // returns a new interactor built on whatever the provider yields at that moment.
    return newInstance(searchParamsRepositoryProvider.get());
  }

  public static SearchResultsExpirationInteractor_Factory create(Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new SearchResultsExpirationInteractor_Factory(searchParamsRepositoryProvider);
  }

  public static SearchResultsExpirationInteractor newInstance(SearchParamsRepository searchParamsRepository) {
    return new SearchResultsExpirationInteractor(searchParamsRepository);
  }
}
