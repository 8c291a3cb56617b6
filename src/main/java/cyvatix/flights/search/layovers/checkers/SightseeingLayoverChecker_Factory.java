/*
 * Lets Dagger build a SightseeingLayoverChecker from four providers. The built checker uses the
 * inconvenient-layover checker on every layover except the chosen sightseeing one. It uses the
 * airport-change, overnight and visa-required checkers to rule a layover out as the sightseeing
 * candidate. The providers are stored as given, and get() calls each one once, in constructor
 * order, then hands the results to newInstance(). Nothing is cached, so every get() yields a new
 * checker.
 */
package cyvatix.flights.search.layovers.checkers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SightseeingLayoverChecker on every get().
 */
public final class SightseeingLayoverChecker_Factory implements Factory<SightseeingLayoverChecker> {
  public final Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider;

  public final Provider<InconvenientLayoverChecker> inconvenientLayoverCheckerProvider;

  public final Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider;

  public final Provider<VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider;

  public SightseeingLayoverChecker_Factory(Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider, Provider<InconvenientLayoverChecker> inconvenientLayoverCheckerProvider, Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider, Provider<VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider) {
    this.airportChangeLayoverCheckerProvider = airportChangeLayoverCheckerProvider;
    this.inconvenientLayoverCheckerProvider = inconvenientLayoverCheckerProvider;
    this.overnightLayoverCheckerProvider = overnightLayoverCheckerProvider;
    this.visaRequiredLayoverCheckerProvider = visaRequiredLayoverCheckerProvider;
  }

  @Override
  public SightseeingLayoverChecker get() {
    // Gives a new SightseeingLayoverChecker on each call. The four checkers inside it are whatever
    // the providers return at that moment.
    return newInstance(airportChangeLayoverCheckerProvider.get(), inconvenientLayoverCheckerProvider.get(), overnightLayoverCheckerProvider.get(), visaRequiredLayoverCheckerProvider.get());
  }

  /**
   * Returns a new factory on each call, because it holds these four providers.
   */
  public static SightseeingLayoverChecker_Factory create(Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider, Provider<InconvenientLayoverChecker> inconvenientLayoverCheckerProvider, Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider, Provider<VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider) {
    return new SightseeingLayoverChecker_Factory(airportChangeLayoverCheckerProvider, inconvenientLayoverCheckerProvider, overnightLayoverCheckerProvider, visaRequiredLayoverCheckerProvider);
  }

  /**
   * Builds the checker from instances that a caller already holds, bypassing the providers.
   */
  public static SightseeingLayoverChecker newInstance(AirportChangeLayoverChecker airportChangeLayoverChecker, InconvenientLayoverChecker inconvenientLayoverChecker, OvernightLayoverChecker overnightLayoverChecker, VisaRequiredLayoverChecker visaRequiredLayoverChecker) {
    return new SightseeingLayoverChecker(airportChangeLayoverChecker, inconvenientLayoverChecker, overnightLayoverChecker, visaRequiredLayoverChecker);
  }
}
