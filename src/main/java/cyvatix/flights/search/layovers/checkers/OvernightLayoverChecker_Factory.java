/*
 * Lets Dagger build an OvernightLayoverChecker, which takes no dependencies. get() and
 * newInstance() both call its no-argument constructor, and create() returns a new factory on each
 * call.
 */
package cyvatix.flights.search.layovers.checkers;

import dagger.internal.Factory;

/**
 * Builds a OvernightLayoverChecker on every get().
 */
public final class OvernightLayoverChecker_Factory implements Factory<OvernightLayoverChecker> {
  public OvernightLayoverChecker_Factory() {
  }

  @Override
  public OvernightLayoverChecker get() {
    return newInstance();
  }

  public static OvernightLayoverChecker_Factory create() {
    return new OvernightLayoverChecker_Factory();
  }

  public static OvernightLayoverChecker newInstance() {
    return new OvernightLayoverChecker();
  }
}
