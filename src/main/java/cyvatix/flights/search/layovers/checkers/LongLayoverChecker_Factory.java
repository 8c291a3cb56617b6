/*
 * Lets Dagger build a LongLayoverChecker, which takes no dependencies, so get() and newInstance()
 * each call its no-argument constructor and give a new checker every time.
 */
package cyvatix.flights.search.layovers.checkers;

import dagger.internal.Factory;

/**
 * Builds a LongLayoverChecker on every get().
 */
public final class LongLayoverChecker_Factory implements Factory<LongLayoverChecker> {
  public LongLayoverChecker_Factory() {
  }

  @Override
  public LongLayoverChecker get() {
    return newInstance();
  }

  public static LongLayoverChecker_Factory create() {
    return new LongLayoverChecker_Factory();
  }

  public static LongLayoverChecker newInstance() {
    return new LongLayoverChecker();
  }
}
