/*
 * Lets Dagger build a LegacyGatesMapper around a LegacyGateMapper from the stored provider.
 * create() returns a new factory on each call, since each one holds its own provider.
 */
package cyvatix.flights.search.legacymigrationutils.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;


/**
 * Builds a LegacyGatesMapper on every get().
 */
public final class LegacyGatesMapper_Factory implements Factory<LegacyGatesMapper> {
  public final Provider<LegacyGateMapper> gateMapperProvider;

  public LegacyGatesMapper_Factory(Provider<LegacyGateMapper> gateMapperProvider) {
    this.gateMapperProvider = gateMapperProvider;
  }

  @Override
  public LegacyGatesMapper get() {
    // Each call asks the provider for a gate mapper and gives a new LegacyGatesMapper.
    return newInstance(gateMapperProvider.get());
  }

  public static LegacyGatesMapper_Factory create(Provider<LegacyGateMapper> gateMapperProvider) {
    return new LegacyGatesMapper_Factory(gateMapperProvider);
  }

  public static LegacyGatesMapper newInstance(LegacyGateMapper gateMapper) {
    return new LegacyGatesMapper(gateMapper);
  }
}
