/*
 * Dagger Factory for AdvertTicketViewModelProvider. It stores four Providers at construction,
 * resolves them in constructor order on every get, and passes the results by position to a new
 * instance. newInstance does the same from instances the caller already holds.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.search.badges.BadgesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertTicketViewModelProvider_Factory implements Factory<AdvertTicketViewModelProvider> {
  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Calling get on this field returns a TicketViewStateProvider, which is handed on as the
   * ticketViewState argument.
   */
  public final Provider<TicketViewStateProvider> ticketViewStateProvider;

  public final Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  public final Provider<BadgesInteractor> badgesInteractorProvider;

  public AdvertTicketViewModelProvider_Factory(Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<TicketViewStateProvider> ticketViewStateProvider, Provider<BrandTicketRepository> brandTicketRepositoryProvider, Provider<BadgesInteractor> badgesInteractorProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.ticketViewStateProvider = ticketViewStateProvider;
    this.brandTicketRepositoryProvider = brandTicketRepositoryProvider;
    this.badgesInteractorProvider = badgesInteractorProvider;
  }

  /**
   * Builds a new instance on every call; this class does not reuse earlier results.
   */
  @Override
  public AdvertTicketViewModelProvider get() {
    return newInstance(searchParamsRepositoryProvider.get(), ticketViewStateProvider.get(), brandTicketRepositoryProvider.get(), badgesInteractorProvider.get());
  }

  public static AdvertTicketViewModelProvider_Factory create(Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<TicketViewStateProvider> ticketViewStateProvider, Provider<BrandTicketRepository> brandTicketRepositoryProvider, Provider<BadgesInteractor> badgesInteractorProvider) {
    return new AdvertTicketViewModelProvider_Factory(searchParamsRepositoryProvider, ticketViewStateProvider, brandTicketRepositoryProvider, badgesInteractorProvider);
  }

  /**
   * Arguments go through by position, so their order must follow the Kotlin constructor's
   * parameter list.
   */
  public static AdvertTicketViewModelProvider newInstance(SearchParamsRepository searchParamsRepository, TicketViewStateProvider ticketViewState, BrandTicketRepository brandTicketRepository, BadgesInteractor badgesInteractor) {
    return new AdvertTicketViewModelProvider(searchParamsRepository, ticketViewState, brandTicketRepository, badgesInteractor);
  }
}
