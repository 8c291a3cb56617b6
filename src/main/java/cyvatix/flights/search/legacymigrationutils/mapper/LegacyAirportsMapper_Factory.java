/*
 * Lets Dagger build a LegacyAirportsMapper around a LegacyAirportMapper taken from the stored
 * provider. Unlike the factories with no dependencies, create() returns a new factory on each call
 * rather than one shared instance.
 */
package cyvatix.flights.search.legacymigrationutils.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;


/**
 * Builds a LegacyAirportsMapper on every get().
 */
public final class LegacyAirportsMapper_Factory implements Factory<LegacyAirportsMapper> {
  public final Provider<LegacyAirportMapper> airportMapperProvider;

  public LegacyAirportsMapper_Factory(Provider<LegacyAirportMapper> airportMapperProvider) {
    this.airportMapperProvider = airportMapperProvider;
  }

  @Override
  public LegacyAirportsMapper get() {
    // Each call asks the provider for a LegacyAirportMapper and wraps it in a new
    // LegacyAirportsMapper.
    return newInstance(airportMapperProvider.get());
  }

  public static LegacyAirportsMapper_Factory create(Provider<LegacyAirportMapper> airportMapperProvider) {
    return new LegacyAirportsMapper_Factory(airportMapperProvider);
  }

  public static LegacyAirportsMapper newInstance(LegacyAirportMapper airportMapper) {
    return new LegacyAirportsMapper(airportMapper);
  }
}
