/*
 * Supplies HasFilteredTicketsByAirportIataUseCase to callers that ask for the unversioned type.
 * The module's provide method receives both the v1 and v2 use cases, and a null result from it is
 * rejected with NullPointerException.
 */
package cyvatix.flights.search.filters.di.external;

import cyvatix.flights.search.filters.domain.HasFilteredTicketsByAirportIataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Module_ProvideHasFilteredTicketsByAirportIataUseCaseFactory {
  public static HasFilteredTicketsByAirportIataUseCase provideHasFilteredTicketsByAirportIataUseCase(
      Module module,
      cyvatix.flights.search.filters.domain.v1.HasFilteredTicketsByAirportIataUseCase v1,
      cyvatix.flights.search.filters.domain.v2.HasFilteredTicketsByAirportIataUseCase v2) {
    return Preconditions.checkNotNullFromProvides(module.provideHasFilteredTicketsByAirportIataUseCase(v1, v2));
  }
}
