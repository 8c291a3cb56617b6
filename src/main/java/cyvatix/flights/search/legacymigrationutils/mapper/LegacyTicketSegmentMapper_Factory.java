/*
 * Supplies LegacyTicketSegmentMapper to the Dagger graph. The factory holds one provider per
 * constructor argument. get() pulls a fresh value from each provider and passes both to
 * newInstance(). create() builds the factory from the two providers.
 */
package cyvatix.flights.search.legacymigrationutils.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;


/**
 * Builds a LegacyTicketSegmentMapper on every get().
 */
public final class LegacyTicketSegmentMapper_Factory implements Factory<LegacyTicketSegmentMapper> {
  public final Provider<LegacyTransferMapper> transferMapperProvider;

  public final Provider<LegacyFlightMapper> flightMapperProvider;

  public LegacyTicketSegmentMapper_Factory(Provider<LegacyTransferMapper> transferMapperProvider, Provider<LegacyFlightMapper> flightMapperProvider) {
    this.transferMapperProvider = transferMapperProvider;
    this.flightMapperProvider = flightMapperProvider;
  }

  @Override
  public LegacyTicketSegmentMapper get() {
    // The transfer mapper is fetched first, matching the constructor's parameter order.
    return newInstance(transferMapperProvider.get(), flightMapperProvider.get());
  }

  public static LegacyTicketSegmentMapper_Factory create(Provider<LegacyTransferMapper> transferMapperProvider, Provider<LegacyFlightMapper> flightMapperProvider) {
    return new LegacyTicketSegmentMapper_Factory(transferMapperProvider, flightMapperProvider);
  }

  /**
   * Skips the providers and calls the constructor with ready mappers, so injected and hand-built
   * mappers are the same.
   */
  public static LegacyTicketSegmentMapper newInstance(LegacyTransferMapper transferMapper, LegacyFlightMapper flightMapper) {
    return new LegacyTicketSegmentMapper(transferMapper, flightMapper);
  }
}
