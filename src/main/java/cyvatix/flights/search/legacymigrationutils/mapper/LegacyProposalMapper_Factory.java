/*
 * Lets Dagger build a LegacyProposalMapper around a LegacyBaggageMapper taken from the stored
 * provider. The built mapper hands each offer's tariffs to that baggage mapper. create() gives a
 * new factory on each call.
 */
package cyvatix.flights.search.legacymigrationutils.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;


/**
 * Builds a LegacyProposalMapper on every get().
 */
public final class LegacyProposalMapper_Factory implements Factory<LegacyProposalMapper> {
  public final Provider<LegacyBaggageMapper> baggageMapperProvider;

  public LegacyProposalMapper_Factory(Provider<LegacyBaggageMapper> baggageMapperProvider) {
    this.baggageMapperProvider = baggageMapperProvider;
  }

  @Override
  public LegacyProposalMapper get() {
    // Each call asks the provider for a baggage mapper and gives a new LegacyProposalMapper.
    return newInstance(baggageMapperProvider.get());
  }

  public static LegacyProposalMapper_Factory create(Provider<LegacyBaggageMapper> baggageMapperProvider) {
    return new LegacyProposalMapper_Factory(baggageMapperProvider);
  }

  public static LegacyProposalMapper newInstance(LegacyBaggageMapper baggageMapper) {
    return new LegacyProposalMapper(baggageMapper);
  }
}
