/*
 * Dagger factory for TicketInfoStatesInteractor: it keeps a provider of the repository, and each
 * get() fetches a repository from it and passes it to newInstance, which calls the interactor's
 * constructor.
 */
package ru.cyvatix.screen.ticket.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketInfoStatesInteractor_Factory implements Factory<TicketInfoStatesInteractor> {
  public final Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider;

  public TicketInfoStatesInteractor_Factory(Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider) {
    this.ticketInfoStatesRepositoryProvider = ticketInfoStatesRepositoryProvider;
  }

  @Override
  public TicketInfoStatesInteractor get() {
    // Constructs a new interactor on every call, and the repository comes from the provider at
    // call time, not when the factory was made.
    return newInstance(ticketInfoStatesRepositoryProvider.get());
  }

  public static TicketInfoStatesInteractor_Factory create(Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider) {
    return new TicketInfoStatesInteractor_Factory(ticketInfoStatesRepositoryProvider);
  }

  public static TicketInfoStatesInteractor newInstance(TicketInfoStatesRepository ticketInfoStatesRepository) {
    return new TicketInfoStatesInteractor(ticketInfoStatesRepository);
  }
}
