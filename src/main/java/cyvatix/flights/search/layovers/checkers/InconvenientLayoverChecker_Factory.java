/*
 * Lets Dagger build an InconvenientLayoverChecker from five checker providers: airport change,
 * long, overnight, short and visa required. The constructor or create() only stores the providers.
 * get() asks each provider for one instance, in constructor order, and hands the results to
 * newInstance(), which calls the checker's constructor. Nothing is cached here, so whether two
 * checkers share an instance depends only on what the providers return.
 */
package cyvatix.flights.search.layovers.checkers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a InconvenientLayoverChecker on every get().
 */
public final class InconvenientLayoverChecker_Factory implements Factory<InconvenientLayoverChecker> {
  /**
   * Providers are only stored here; none of them is called until get().
   */
  public final Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider;

  public final Provider<LongLayoverChecker> longLayoverCheckerProvider;

  public final Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider;

  public final Provider<ShortLayoverChecker> shortLayoverCheckerProvider;

  public final Provider<VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider;

  public InconvenientLayoverChecker_Factory(Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider, Provider<LongLayoverChecker> longLayoverCheckerProvider, Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider, Provider<ShortLayoverChecker> shortLayoverCheckerProvider, Provider<VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider) {
    this.airportChangeLayoverCheckerProvider = airportChangeLayoverCheckerProvider;
    this.longLayoverCheckerProvider = longLayoverCheckerProvider;
    this.overnightLayoverCheckerProvider = overnightLayoverCheckerProvider;
    this.shortLayoverCheckerProvider = shortLayoverCheckerProvider;
    this.visaRequiredLayoverCheckerProvider = visaRequiredLayoverCheckerProvider;
  }

  @Override
  public InconvenientLayoverChecker get() {
    // Each call asks all five providers once, in parameter order, and yields a new
    // InconvenientLayoverChecker.
    return newInstance(airportChangeLayoverCheckerProvider.get(), longLayoverCheckerProvider.get(), overnightLayoverCheckerProvider.get(), shortLayoverCheckerProvider.get(), visaRequiredLayoverCheckerProvider.get());
  }

  /**
   * Returns a new factory on each call, because every factory holds its own set of providers.
   */
  public static InconvenientLayoverChecker_Factory create(Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider, Provider<LongLayoverChecker> longLayoverCheckerProvider, Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider, Provider<ShortLayoverChecker> shortLayoverCheckerProvider, Provider<VisaRequiredLayoverChecker> visaRequiredLayoverCheckerProvider) {
    return new InconvenientLayoverChecker_Factory(airportChangeLayoverCheckerProvider, longLayoverCheckerProvider, overnightLayoverCheckerProvider, shortLayoverCheckerProvider, visaRequiredLayoverCheckerProvider);
  }

  /**
   * Builds the checker straight from instances that a caller already holds, with no providers.
   */
  public static InconvenientLayoverChecker newInstance(AirportChangeLayoverChecker airportChangeLayoverChecker, LongLayoverChecker longLayoverChecker, OvernightLayoverChecker overnightLayoverChecker, ShortLayoverChecker shortLayoverChecker, VisaRequiredLayoverChecker visaRequiredLayoverChecker) {
    return new InconvenientLayoverChecker(airportChangeLayoverChecker, longLayoverChecker, overnightLayoverChecker, shortLayoverChecker, visaRequiredLayoverChecker);
  }
}
