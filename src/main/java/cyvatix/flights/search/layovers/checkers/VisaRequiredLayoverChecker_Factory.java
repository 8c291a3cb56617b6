/*
 * Lets Dagger build a VisaRequiredLayoverChecker, which takes no dependencies. get() and
 * newInstance() both call its no-argument constructor, and create() makes a new factory on each
 * call.
 */
package cyvatix.flights.search.layovers.checkers;

import dagger.internal.Factory;

/**
 * Builds a VisaRequiredLayoverChecker on every get().
 */
public final class VisaRequiredLayoverChecker_Factory implements Factory<VisaRequiredLayoverChecker> {
  public VisaRequiredLayoverChecker_Factory() {
  }

  @Override
  public VisaRequiredLayoverChecker get() {
    return newInstance();
  }

  public static VisaRequiredLayoverChecker_Factory create() {
    return new VisaRequiredLayoverChecker_Factory();
  }

  public static VisaRequiredLayoverChecker newInstance() {
    return new VisaRequiredLayoverChecker();
  }
}
