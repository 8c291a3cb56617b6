/*
 * A Dagger Factory for SoftFiltersViewModelProvider. Each get resolves the search data repository
 * from its stored Provider and returns a new instance built by newInstance; create only wraps the
 * provider.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import ru.cyvatix.repositories.searching.SearchDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoftFiltersViewModelProvider_Factory implements Factory<SoftFiltersViewModelProvider> {
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public SoftFiltersViewModelProvider_Factory(Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  @Override
  public SoftFiltersViewModelProvider get() {
    // The repository is fetched again on every get, so what it returns depends on the provider's
    // own scope.
    return newInstance(searchDataRepositoryProvider.get());
  }

  public static SoftFiltersViewModelProvider_Factory create(Provider<SearchDataRepository> searchDataRepositoryProvider) {
    return new SoftFiltersViewModelProvider_Factory(searchDataRepositoryProvider);
  }

  public static SoftFiltersViewModelProvider newInstance(SearchDataRepository searchDataRepository) {
    return new SoftFiltersViewModelProvider(searchDataRepository);
  }
}
