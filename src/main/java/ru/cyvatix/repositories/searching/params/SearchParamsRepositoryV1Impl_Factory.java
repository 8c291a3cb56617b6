/*
 * Supplies SearchParamsRepositoryV1Impl to Dagger. get() takes a SearchInfo and a
 * BlockingPlacesRepository from the providers at the moment of the call and passes them to the
 * constructor through newInstance. The factory itself keeps only the providers.
 */
package ru.cyvatix.repositories.searching.params;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.search.SearchInfo;

/**
 * Builds a SearchParamsRepositoryV1Impl on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class SearchParamsRepositoryV1Impl_Factory implements Factory<SearchParamsRepositoryV1Impl> {
  /**
   * This provider is asked on every get(). Whether two built repositories share one SearchInfo
   * depends on what this provider returns.
   */
  public final Provider<SearchInfo> searchInfoProvider;

  public final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public SearchParamsRepositoryV1Impl_Factory(Provider<SearchInfo> searchInfoProvider,
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    this.searchInfoProvider = searchInfoProvider;
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
  }

  @Override
  public SearchParamsRepositoryV1Impl get() {
    return newInstance(searchInfoProvider.get(), blockingPlacesRepositoryProvider.get());
  }

  public static SearchParamsRepositoryV1Impl_Factory create(Provider<SearchInfo> searchInfoProvider,
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    return new SearchParamsRepositoryV1Impl_Factory(searchInfoProvider, blockingPlacesRepositoryProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the repository without
   * providers.
   */
  public static SearchParamsRepositoryV1Impl newInstance(SearchInfo searchInfo,
      BlockingPlacesRepository blockingPlacesRepository) {
    return new SearchParamsRepositoryV1Impl(searchInfo, blockingPlacesRepository);
  }
}
