package cyvatix.flights.search.legacymigrationutils.mapper;

import dagger.internal.Factory;

/**
 * Builds a LegacyBaggageMapper on every get(); it takes no dependencies, so one factory instance serves all.
 */
public final class LegacyBaggageMapper_Factory implements Factory<LegacyBaggageMapper> {
  private static final LegacyBaggageMapper_Factory INSTANCE = new LegacyBaggageMapper_Factory();

  @Override
  public LegacyBaggageMapper get() {
    return newInstance();
  }

  public static LegacyBaggageMapper_Factory create() {
    return INSTANCE;
  }

  public static LegacyBaggageMapper newInstance() {
    return new LegacyBaggageMapper();
  }
}
