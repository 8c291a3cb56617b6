package cyvatix.flights.search.directtickets.domain.usecase

import ru.cyvatix.core.search.`object`.Flight

/** The flights whose carriers an exception item shows: one a carrier. */
class FilterExceptionItemFlightsUseCase {

    operator fun invoke(flights: List<Flight>): List<Flight> = flights.distinctBy(Flight::getOperatingCarrier)
}
