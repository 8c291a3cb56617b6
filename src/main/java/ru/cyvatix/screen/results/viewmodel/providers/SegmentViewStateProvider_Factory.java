/*
 * A Dagger Factory for SegmentViewStateProvider that keeps one Provider per constructor argument.
 * On each get it asks every provider once and builds a new SegmentViewStateProvider from the
 * results, so no instance is shared between calls. create wraps four providers in a factory, and
 * newInstance builds the object straight from dependencies the caller has already resolved.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker;
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker;
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SegmentViewStateProvider_Factory implements Factory<SegmentViewStateProvider> {
  /**
   * The four provider fields follow the constructor's order, which get keeps when it passes their
   * values on.
   */
  public final Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider;

  public final Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider;

  public final Provider<ShortLayoverChecker> shortLayoverCheckerProvider;

  public final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public SegmentViewStateProvider_Factory(Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider, Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider, Provider<ShortLayoverChecker> shortLayoverCheckerProvider, Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    this.airportChangeLayoverCheckerProvider = airportChangeLayoverCheckerProvider;
    this.overnightLayoverCheckerProvider = overnightLayoverCheckerProvider;
    this.shortLayoverCheckerProvider = shortLayoverCheckerProvider;
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
  }

  @Override
  public SegmentViewStateProvider get() {
    // Providers are asked in argument order: airport change, overnight, short, then the places
    // repository; each has its own type, so a swapped argument would not compile.
    return newInstance(airportChangeLayoverCheckerProvider.get(), overnightLayoverCheckerProvider.get(), shortLayoverCheckerProvider.get(), blockingPlacesRepositoryProvider.get());
  }

  public static SegmentViewStateProvider_Factory create(Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider, Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider, Provider<ShortLayoverChecker> shortLayoverCheckerProvider, Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    return new SegmentViewStateProvider_Factory(airportChangeLayoverCheckerProvider, overnightLayoverCheckerProvider, shortLayoverCheckerProvider, blockingPlacesRepositoryProvider);
  }

  /**
   * Builds without any Provider, for callers that already hold the four dependencies; get goes
   * through here too.
   */
  public static SegmentViewStateProvider newInstance(AirportChangeLayoverChecker airportChangeLayoverChecker, OvernightLayoverChecker overnightLayoverChecker, ShortLayoverChecker shortLayoverChecker, BlockingPlacesRepository blockingPlacesRepository) {
    return new SegmentViewStateProvider(airportChangeLayoverChecker, overnightLayoverChecker, shortLayoverChecker, blockingPlacesRepository);
  }
}
