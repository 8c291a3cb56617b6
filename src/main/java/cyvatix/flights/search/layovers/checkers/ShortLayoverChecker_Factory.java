/*
 * Lets Dagger build a ShortLayoverChecker, which takes no dependencies, so get() and newInstance()
 * each call its no-argument constructor and give a new checker every time.
 */
package cyvatix.flights.search.layovers.checkers;

import dagger.internal.Factory;

/**
 * Builds a ShortLayoverChecker on every get().
 */
public final class ShortLayoverChecker_Factory implements Factory<ShortLayoverChecker> {
  public ShortLayoverChecker_Factory() {
  }

  @Override
  public ShortLayoverChecker get() {
    return newInstance();
  }

  public static ShortLayoverChecker_Factory create() {
    return new ShortLayoverChecker_Factory();
  }

  public static ShortLayoverChecker newInstance() {
    return new ShortLayoverChecker();
  }
}
