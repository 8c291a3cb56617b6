/*
 * Dagger factory for TicketInfoStatesRepository: it keeps a provider of the data source, and each
 * get() fetches one from it and passes it to newInstance, which runs the repository's constructor.
 */
package ru.cyvatix.screen.ticket.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketInfoStatesRepository_Factory implements Factory<TicketInfoStatesRepository> {
  public final Provider<TicketInfoStatesDataSource> providesTicketStatesDataSourceProvider;

  public TicketInfoStatesRepository_Factory(Provider<TicketInfoStatesDataSource> providesTicketStatesDataSourceProvider) {
    this.providesTicketStatesDataSourceProvider = providesTicketStatesDataSourceProvider;
  }

  @Override
  public TicketInfoStatesRepository get() {
    // A new repository per call, built around whatever data source the provider returns at that
    // moment, so a provider that reuses one instance makes every repository share it.
    return newInstance(providesTicketStatesDataSourceProvider.get());
  }

  public static TicketInfoStatesRepository_Factory create(Provider<TicketInfoStatesDataSource> providesTicketStatesDataSourceProvider) {
    return new TicketInfoStatesRepository_Factory(providesTicketStatesDataSourceProvider);
  }

  public static TicketInfoStatesRepository newInstance(TicketInfoStatesDataSource providesTicketStatesDataSource) {
    return new TicketInfoStatesRepository(providesTicketStatesDataSource);
  }
}
