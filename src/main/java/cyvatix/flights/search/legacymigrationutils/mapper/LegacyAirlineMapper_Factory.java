package cyvatix.flights.search.legacymigrationutils.mapper;

import dagger.internal.Factory;

/**
 * Builds a LegacyAirlineMapper on every get(); it takes no dependencies, so one factory instance serves all.
 */
public final class LegacyAirlineMapper_Factory implements Factory<LegacyAirlineMapper> {
  private static final LegacyAirlineMapper_Factory INSTANCE = new LegacyAirlineMapper_Factory();

  @Override
  public LegacyAirlineMapper get() {
    return newInstance();
  }

  public static LegacyAirlineMapper_Factory create() {
    return INSTANCE;
  }

  public static LegacyAirlineMapper newInstance() {
    return new LegacyAirlineMapper();
  }
}
