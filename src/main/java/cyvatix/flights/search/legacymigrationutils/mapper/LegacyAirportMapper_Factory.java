package cyvatix.flights.search.legacymigrationutils.mapper;

import dagger.internal.Factory;

/**
 * Builds a LegacyAirportMapper on every get(); it takes no dependencies, so one factory instance serves all.
 */
public final class LegacyAirportMapper_Factory implements Factory<LegacyAirportMapper> {
  private static final LegacyAirportMapper_Factory INSTANCE = new LegacyAirportMapper_Factory();

  @Override
  public LegacyAirportMapper get() {
    return newInstance();
  }

  public static LegacyAirportMapper_Factory create() {
    return INSTANCE;
  }

  public static LegacyAirportMapper newInstance() {
    return new LegacyAirportMapper();
  }
}
