/*
 * Supplies the CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase binding by passing both
 * the v1 and v2 implementations to the Module's provide method and returning its result.
 * Preconditions.checkNotNullFromProvides throws NullPointerException if that method returns null,
 * so callers always get a non-null use case.
 */
package cyvatix.flights.search.filters.di.external;

import cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase;
import cyvatix.flights.search.filters.domain.v1.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Module_ProvideCountDeltaBetweenOneAirportAndMetropolitanUseCaseFactory {
  public static CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase provideCountDeltaBetweenOneAirportAndMetropolitanUseCase(
      Module module, CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl v1,
      cyvatix.flights.search.filters.domain.v2.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl v2) {
    return Preconditions.checkNotNullFromProvides(module.provideCountDeltaBetweenOneAirportAndMetropolitanUseCase(v1, v2));
  }
}
