/*
 * Lets Dagger build a LegacyAirlinesMapper around a LegacyAirlineMapper taken from the stored
 * provider. Unlike the factories with no dependencies, create() returns a new factory on each call
 * rather than one shared instance.
 */
package cyvatix.flights.search.legacymigrationutils.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;


/**
 * Builds a LegacyAirlinesMapper on every get().
 */
public final class LegacyAirlinesMapper_Factory implements Factory<LegacyAirlinesMapper> {
  public final Provider<LegacyAirlineMapper> airlineMapperProvider;

  public LegacyAirlinesMapper_Factory(Provider<LegacyAirlineMapper> airlineMapperProvider) {
    this.airlineMapperProvider = airlineMapperProvider;
  }

  @Override
  public LegacyAirlinesMapper get() {
    // Each call asks the provider for a LegacyAirlineMapper and wraps it in a new
    // LegacyAirlinesMapper.
    return newInstance(airlineMapperProvider.get());
  }

  public static LegacyAirlinesMapper_Factory create(Provider<LegacyAirlineMapper> airlineMapperProvider) {
    return new LegacyAirlinesMapper_Factory(airlineMapperProvider);
  }

  public static LegacyAirlinesMapper newInstance(LegacyAirlineMapper airlineMapper) {
    return new LegacyAirlinesMapper(airlineMapper);
  }
}
