/*
 * Dagger factory for TicketBaggageMapper: each get() fetches a BaggageMapper from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package ru.cyvatix.screen.ticket.statistics.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketBaggageMapper_Factory implements Factory<TicketBaggageMapper> {
  public final Provider<BaggageMapper> baggageMapperProvider;

  public TicketBaggageMapper_Factory(Provider<BaggageMapper> baggageMapperProvider) {
    this.baggageMapperProvider = baggageMapperProvider;
  }

  @Override
  public TicketBaggageMapper get() {
    // The mapper is fetched per call, so with BaggageMapper_Factory as the provider each
    // TicketBaggageMapper gets its own BaggageMapper.
    return newInstance(baggageMapperProvider.get());
  }

  public static TicketBaggageMapper_Factory create(Provider<BaggageMapper> baggageMapperProvider) {
    return new TicketBaggageMapper_Factory(baggageMapperProvider);
  }

  public static TicketBaggageMapper newInstance(BaggageMapper baggageMapper) {
    return new TicketBaggageMapper(baggageMapper);
  }
}
