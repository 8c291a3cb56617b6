/*
 * Lets Dagger build RestartSearchByRegionChangeUseCase. The factory keeps one Provider for each
 * constructor argument, the search dashboard and the search params repository. On each get() it
 * asks both Providers for a value and passes them to newInstance(). The static create() wraps two
 * Providers in a new factory, and newInstance() builds the use case from objects that are already
 * at hand.
 */
package ru.cyvatix.screen.region.domain.usecase;

import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.search.SearchDashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RestartSearchByRegionChangeUseCase on every get().
 */
public final class RestartSearchByRegionChangeUseCase_Factory implements Factory<RestartSearchByRegionChangeUseCase> {
  /**
   * This Provider is asked again on every get(), so whether use cases share one SearchDashboard
   * depends on the Provider's own scope.
   */
  public final Provider<SearchDashboard> searchDashboardProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public RestartSearchByRegionChangeUseCase_Factory(Provider<SearchDashboard> searchDashboardProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.searchDashboardProvider = searchDashboardProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public RestartSearchByRegionChangeUseCase get() {
    // The Providers are read in constructor order, the dashboard first and then the params
    // repository, and nothing is cached between calls.
    return newInstance(searchDashboardProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static RestartSearchByRegionChangeUseCase_Factory create(Provider<SearchDashboard> searchDashboardProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new RestartSearchByRegionChangeUseCase_Factory(searchDashboardProvider, searchParamsRepositoryProvider);
  }

  public static RestartSearchByRegionChangeUseCase newInstance(SearchDashboard searchDashboard, SearchParamsRepository searchParamsRepository) {
    return new RestartSearchByRegionChangeUseCase(searchDashboard, searchParamsRepository);
  }
}
