package cyvatix.flights.search.legacymigrationutils.mapper;

import dagger.internal.Factory;

/**
 * Builds a LegacyGateMapper on every get(); it takes no dependencies, so one factory instance serves all.
 */
public final class LegacyGateMapper_Factory implements Factory<LegacyGateMapper> {
  private static final LegacyGateMapper_Factory INSTANCE = new LegacyGateMapper_Factory();

  @Override
  public LegacyGateMapper get() {
    return newInstance();
  }

  public static LegacyGateMapper_Factory create() {
    return INSTANCE;
  }

  public static LegacyGateMapper newInstance() {
    return new LegacyGateMapper();
  }
}
