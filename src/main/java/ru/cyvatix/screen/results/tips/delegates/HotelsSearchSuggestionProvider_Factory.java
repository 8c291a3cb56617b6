/*
 * Dagger factory for HotelsSearchSuggestionProvider with two dependencies. get() asks the
 * search-params provider and then the blocking-places provider, and passes both to newInstance,
 * which calls the constructor and yields a new instance each time.
 */
package ru.cyvatix.screen.results.tips.delegates;

import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Of the four delegates shown, this is the only one with neither a SearchMetricsRepository nor a
 * PassengerPriceCalculator. It needs only search parameters and a BlockingPlacesRepository.
 */
public final class HotelsSearchSuggestionProvider_Factory implements Factory<HotelsSearchSuggestionProvider> {
  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  /**
   * The providers are stored unchecked. A null one throws only when get() runs.
   */
  public HotelsSearchSuggestionProvider_Factory(Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
  }

  @Override
  public HotelsSearchSuggestionProvider get() {
    return newInstance(searchParamsRepositoryProvider.get(), blockingPlacesRepositoryProvider.get());
  }

  public static HotelsSearchSuggestionProvider_Factory create(Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    return new HotelsSearchSuggestionProvider_Factory(searchParamsRepositoryProvider, blockingPlacesRepositoryProvider);
  }

  public static HotelsSearchSuggestionProvider newInstance(SearchParamsRepository searchParamsRepository, BlockingPlacesRepository blockingPlacesRepository) {
    return new HotelsSearchSuggestionProvider(searchParamsRepository, blockingPlacesRepository);
  }
}
