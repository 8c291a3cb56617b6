/*
 * A Dagger Factory for SightseeingTicketsTipViewModelProvider with its one dependency, the search
 * metrics repository. Each get asks the stored provider for the repository and builds a new
 * instance through newInstance, which callers that already hold the repository can use directly.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import ru.cyvatix.repositories.searching.SearchMetricsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SightseeingTicketsTipViewModelProvider_Factory implements Factory<SightseeingTicketsTipViewModelProvider> {
  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public SightseeingTicketsTipViewModelProvider_Factory(Provider<SearchMetricsRepository> searchMetricsRepositoryProvider) {
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
  }

  @Override
  public SightseeingTicketsTipViewModelProvider get() {
    // Resolves the repository at call time, not when the factory is made.
    return newInstance(searchMetricsRepositoryProvider.get());
  }

  public static SightseeingTicketsTipViewModelProvider_Factory create(Provider<SearchMetricsRepository> searchMetricsRepositoryProvider) {
    return new SightseeingTicketsTipViewModelProvider_Factory(searchMetricsRepositoryProvider);
  }

  public static SightseeingTicketsTipViewModelProvider newInstance(SearchMetricsRepository searchMetricsRepository) {
    return new SightseeingTicketsTipViewModelProvider(searchMetricsRepository);
  }
}
