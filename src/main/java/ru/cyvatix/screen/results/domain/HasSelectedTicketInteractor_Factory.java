/*
 * Supplies HasSelectedTicketInteractor to Dagger from a single SearchDashboard provider. create
 * wraps the provider, and get resolves it and calls newInstance, which builds the interactor.
 */
package ru.cyvatix.screen.results.domain;

import ru.cyvatix.search.SearchDashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasSelectedTicketInteractor_Factory implements Factory<HasSelectedTicketInteractor> {
  public final Provider<SearchDashboard> searchDashboardProvider;

  public HasSelectedTicketInteractor_Factory(Provider<SearchDashboard> searchDashboardProvider) {
    this.searchDashboardProvider = searchDashboardProvider;
  }

  @Override
  public HasSelectedTicketInteractor get() {
    // The dashboard is looked up on each call rather than once at construction, and a new
    // interactor is made each time.
    return newInstance(searchDashboardProvider.get());
  }

  public static HasSelectedTicketInteractor_Factory create(Provider<SearchDashboard> searchDashboardProvider) {
    return new HasSelectedTicketInteractor_Factory(searchDashboardProvider);
  }

  public static HasSelectedTicketInteractor newInstance(SearchDashboard searchDashboard) {
    return new HasSelectedTicketInteractor(searchDashboard);
  }
}
