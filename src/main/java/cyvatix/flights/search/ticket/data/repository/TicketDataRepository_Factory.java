/*
 * Creates TicketDataRepository instances from two providers. get() asks each provider at call
 * time, so the repository receives whatever instances those providers return then.
 */
package cyvatix.flights.search.ticket.data.repository;

import cyvatix.flights.search.ticket.data.datasource.CurrentTicketDataSource;
import cyvatix.flights.search.ticket.data.datasource.TicketDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TicketDataRepository on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class TicketDataRepository_Factory implements Factory<TicketDataRepository> {
  public final Provider<TicketDataSource> ticketDataSourceProvider;

  public final Provider<CurrentTicketDataSource> currentTicketDataSourceProvider;

  public TicketDataRepository_Factory(Provider<TicketDataSource> ticketDataSourceProvider,
      Provider<CurrentTicketDataSource> currentTicketDataSourceProvider) {
    this.ticketDataSourceProvider = ticketDataSourceProvider;
    this.currentTicketDataSourceProvider = currentTicketDataSourceProvider;
  }

  @Override
  public TicketDataRepository get() {
    // Arguments follow the constructor's order: the ticket data source first, the current-ticket
    // source second.
    return newInstance(ticketDataSourceProvider.get(), currentTicketDataSourceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static TicketDataRepository_Factory create(Provider<TicketDataSource> ticketDataSourceProvider,
      Provider<CurrentTicketDataSource> currentTicketDataSourceProvider) {
    return new TicketDataRepository_Factory(ticketDataSourceProvider, currentTicketDataSourceProvider);
  }

  /**
   * Builds the repository directly from instances the caller already has, bypassing the providers.
   */
  public static TicketDataRepository newInstance(TicketDataSource ticketDataSource,
      CurrentTicketDataSource currentTicketDataSource) {
    return new TicketDataRepository(ticketDataSource, currentTicketDataSource);
  }
}
