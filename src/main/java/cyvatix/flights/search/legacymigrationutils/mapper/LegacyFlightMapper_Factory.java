package cyvatix.flights.search.legacymigrationutils.mapper;

import dagger.internal.Factory;

/**
 * Builds a LegacyFlightMapper on every get(); it takes no dependencies, so one factory instance serves all.
 */
public final class LegacyFlightMapper_Factory implements Factory<LegacyFlightMapper> {
  private static final LegacyFlightMapper_Factory INSTANCE = new LegacyFlightMapper_Factory();

  @Override
  public LegacyFlightMapper get() {
    return newInstance();
  }

  public static LegacyFlightMapper_Factory create() {
    return INSTANCE;
  }

  public static LegacyFlightMapper newInstance() {
    return new LegacyFlightMapper();
  }
}
