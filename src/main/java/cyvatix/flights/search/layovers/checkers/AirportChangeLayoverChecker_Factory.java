/*
 * Dagger factory for AirportChangeLayoverChecker, which takes no arguments. create gives a new
 * factory, and newInstance gives the new checker that get returns.
 */
package cyvatix.flights.search.layovers.checkers;

import dagger.internal.Factory;

/**
 * Builds a AirportChangeLayoverChecker on every get().
 */
public final class AirportChangeLayoverChecker_Factory implements Factory<AirportChangeLayoverChecker> {
  public AirportChangeLayoverChecker_Factory() {
  }

  @Override
  public AirportChangeLayoverChecker get() {
    return newInstance();
  }

  public static AirportChangeLayoverChecker_Factory create() {
    return new AirportChangeLayoverChecker_Factory();
  }

  public static AirportChangeLayoverChecker newInstance() {
    return new AirportChangeLayoverChecker();
  }
}
