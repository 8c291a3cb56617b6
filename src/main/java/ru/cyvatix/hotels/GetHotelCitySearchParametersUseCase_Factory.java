/*
 * Builds GetHotelCitySearchParametersUseCase for Dagger. get() asks the stored provider for a
 * SearchParamsRepository on each call and hands it to newInstance, so each call yields a new use
 * case. create() wraps a provider in a factory, and newInstance() serves callers that already hold
 * a repository.
 */
package ru.cyvatix.hotels;

import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHotelCitySearchParametersUseCase_Factory implements Factory<GetHotelCitySearchParametersUseCase> {
  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public GetHotelCitySearchParametersUseCase_Factory(Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public GetHotelCitySearchParametersUseCase get() {
    // Nothing is cached here, so whether the repository is shared depends only on the provider
    // passed to create().
    return newInstance(searchParamsRepositoryProvider.get());
  }

  public static GetHotelCitySearchParametersUseCase_Factory create(Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new GetHotelCitySearchParametersUseCase_Factory(searchParamsRepositoryProvider);
  }

  public static GetHotelCitySearchParametersUseCase newInstance(SearchParamsRepository searchParamsRepository) {
    return new GetHotelCitySearchParametersUseCase(searchParamsRepository);
  }
}
