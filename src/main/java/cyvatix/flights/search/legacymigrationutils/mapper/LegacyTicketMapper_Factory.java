/*
 * Lets Dagger build a LegacyTicketMapper from providers of its segment mapper, its proposals
 * mapper and the airport-extraction use case. get() calls each provider once, in constructor
 * order, and passes the results to newInstance(). Nothing is cached, so each call gives a new
 * mapper.
 */
package cyvatix.flights.search.legacymigrationutils.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import cyvatix.flights.search.legacymigrationutils.internal.usecase.ExtractAirportsUseCase;

/**
 * Builds a LegacyTicketMapper on every get().
 */
public final class LegacyTicketMapper_Factory implements Factory<LegacyTicketMapper> {
  public final Provider<LegacyTicketSegmentMapper> ticketSegmentMapperProvider;

  public final Provider<LegacyProposalsMapper> proposalsMapperProvider;

  public final Provider<ExtractAirportsUseCase> extractAirportsUseCaseProvider;

  public LegacyTicketMapper_Factory(Provider<LegacyTicketSegmentMapper> ticketSegmentMapperProvider, Provider<LegacyProposalsMapper> proposalsMapperProvider, Provider<ExtractAirportsUseCase> extractAirportsUseCaseProvider) {
    this.ticketSegmentMapperProvider = ticketSegmentMapperProvider;
    this.proposalsMapperProvider = proposalsMapperProvider;
    this.extractAirportsUseCaseProvider = extractAirportsUseCaseProvider;
  }

  @Override
  public LegacyTicketMapper get() {
    // The proposals mapper from its provider carries a proposal mapper, which in turn carries a
    // baggage mapper, as the factories for those types show. Whether any of them is shared depends
    // on the providers.
    return newInstance(ticketSegmentMapperProvider.get(), proposalsMapperProvider.get(), extractAirportsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, because it holds these providers. The factories with no
   * dependencies instead return one shared INSTANCE.
   */
  public static LegacyTicketMapper_Factory create(Provider<LegacyTicketSegmentMapper> ticketSegmentMapperProvider, Provider<LegacyProposalsMapper> proposalsMapperProvider, Provider<ExtractAirportsUseCase> extractAirportsUseCaseProvider) {
    return new LegacyTicketMapper_Factory(ticketSegmentMapperProvider, proposalsMapperProvider, extractAirportsUseCaseProvider);
  }

  /**
   * Builds the mapper from instances that a caller already holds, with no providers.
   */
  public static LegacyTicketMapper newInstance(LegacyTicketSegmentMapper ticketSegmentMapper, LegacyProposalsMapper proposalsMapper, ExtractAirportsUseCase extractAirportsUseCase) {
    return new LegacyTicketMapper(ticketSegmentMapper, proposalsMapper, extractAirportsUseCase);
  }
}
