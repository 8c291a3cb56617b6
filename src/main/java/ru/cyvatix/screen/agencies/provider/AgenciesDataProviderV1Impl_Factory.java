/*
 * A Dagger factory for AgenciesDataProviderV1Impl. It holds providers for the search data and
 * search params repositories, and each get() asks both providers and passes the values to
 * newInstance, which calls the constructor. The static create() builds the factory from the two
 * providers, and newInstance builds a provider straight from ready repositories.
 */
package ru.cyvatix.screen.agencies.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

/**
 * Builds a AgenciesDataProviderV1Impl on every get().
 */
public final class AgenciesDataProviderV1Impl_Factory implements Factory<AgenciesDataProviderV1Impl> {
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public AgenciesDataProviderV1Impl_Factory(Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public AgenciesDataProviderV1Impl get() {
    // Both providers are asked on every call, so whether instances share repositories depends on
    // the providers given; the search data repository goes first, as the constructor expects.
    return newInstance(searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static AgenciesDataProviderV1Impl_Factory create(Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new AgenciesDataProviderV1Impl_Factory(searchDataRepositoryProvider, searchParamsRepositoryProvider);
  }

  public static AgenciesDataProviderV1Impl newInstance(SearchDataRepository searchDataRepository,
      SearchParamsRepository searchParamsRepository) {
    return new AgenciesDataProviderV1Impl(searchDataRepository, searchParamsRepository);
  }
}
