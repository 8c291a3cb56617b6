/*
 * Supplies SearchStartInteractor to Dagger from three providers: the search dashboard, the search
 * params repository and the bus. create builds the factory, get resolves the three at call time,
 * and newInstance calls the constructor with them.
 */
package ru.cyvatix.screen.results.domain;

import ru.cyvatix.BusProvider;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.search.SearchDashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStartInteractor_Factory implements Factory<SearchStartInteractor> {
  public final Provider<SearchDashboard> searchDashboardProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Holds a provider of BusProvider, the bus that the constructor takes as eventBus.
   */
  public final Provider<BusProvider> eventBusProvider;

  public SearchStartInteractor_Factory(Provider<SearchDashboard> searchDashboardProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<BusProvider> eventBusProvider) {
    this.searchDashboardProvider = searchDashboardProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SearchStartInteractor get() {
    // The three are resolved in constructor order, dashboard, params, then bus; each call builds a
    // new interactor, and the factory keeps none.
    return newInstance(searchDashboardProvider.get(), searchParamsRepositoryProvider.get(), eventBusProvider.get());
  }

  public static SearchStartInteractor_Factory create(Provider<SearchDashboard> searchDashboardProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<BusProvider> eventBusProvider) {
    return new SearchStartInteractor_Factory(searchDashboardProvider, searchParamsRepositoryProvider, eventBusProvider);
  }

  /**
   * This is static, so the interactor can be built straight from three ready instances.
   */
  public static SearchStartInteractor newInstance(SearchDashboard searchDashboard, SearchParamsRepository searchParamsRepository, BusProvider eventBus) {
    return new SearchStartInteractor(searchDashboard, searchParamsRepository, eventBus);
  }
}
