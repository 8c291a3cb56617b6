/*
 * Lets Dagger build a LegacyProposalsMapper around a LegacyProposalMapper taken from the stored
 * provider. The built mapper converts offers one by one and groups them by gate id. create() gives
 * a new factory on each call.
 */
package cyvatix.flights.search.legacymigrationutils.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;


/**
 * Builds a LegacyProposalsMapper on every get().
 */
public final class LegacyProposalsMapper_Factory implements Factory<LegacyProposalsMapper> {
  public final Provider<LegacyProposalMapper> proposalMapperProvider;

  public LegacyProposalsMapper_Factory(Provider<LegacyProposalMapper> proposalMapperProvider) {
    this.proposalMapperProvider = proposalMapperProvider;
  }

  @Override
  public LegacyProposalsMapper get() {
    // Each call asks the provider for a proposal mapper and gives a new LegacyProposalsMapper.
    return newInstance(proposalMapperProvider.get());
  }

  public static LegacyProposalsMapper_Factory create(Provider<LegacyProposalMapper> proposalMapperProvider) {
    return new LegacyProposalsMapper_Factory(proposalMapperProvider);
  }

  public static LegacyProposalsMapper newInstance(LegacyProposalMapper proposalMapper) {
    return new LegacyProposalsMapper(proposalMapper);
  }
}
