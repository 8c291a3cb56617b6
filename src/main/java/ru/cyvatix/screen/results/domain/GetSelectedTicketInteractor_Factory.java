/*
 * Supplies GetSelectedTicketInteractor to Dagger from a SearchDashboard provider and a
 * GetTicketInteractor provider. create builds the factory, and get resolves both and passes them
 * to newInstance.
 */
package ru.cyvatix.screen.results.domain;

import ru.cyvatix.search.SearchDashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedTicketInteractor_Factory implements Factory<GetSelectedTicketInteractor> {
  public final Provider<SearchDashboard> searchDashboardProvider;

  /**
   * GetTicketInteractor comes through a provider like any other dependency, so each get receives
   * whatever that provider returns at the time of the call.
   */
  public final Provider<GetTicketInteractor> getTicketInteractorProvider;

  public GetSelectedTicketInteractor_Factory(Provider<SearchDashboard> searchDashboardProvider, Provider<GetTicketInteractor> getTicketInteractorProvider) {
    this.searchDashboardProvider = searchDashboardProvider;
    this.getTicketInteractorProvider = getTicketInteractorProvider;
  }

  @Override
  public GetSelectedTicketInteractor get() {
    // The dashboard comes first and the ticket interactor second, matching the constructor's
    // parameter order.
    return newInstance(searchDashboardProvider.get(), getTicketInteractorProvider.get());
  }

  public static GetSelectedTicketInteractor_Factory create(Provider<SearchDashboard> searchDashboardProvider, Provider<GetTicketInteractor> getTicketInteractorProvider) {
    return new GetSelectedTicketInteractor_Factory(searchDashboardProvider, getTicketInteractorProvider);
  }

  public static GetSelectedTicketInteractor newInstance(SearchDashboard searchDashboard, GetTicketInteractor getTicketInteractor) {
    return new GetSelectedTicketInteractor(searchDashboard, getTicketInteractor);
  }
}
