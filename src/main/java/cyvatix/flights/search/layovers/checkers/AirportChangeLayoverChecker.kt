package cyvatix.flights.search.layovers.checkers

import cyvatix.flights.search.engine.model.tags.TransferTag
import cyvatix.flights.search.layovers.Layover

/**
 * A layover changes airports when the next flight leaves from another airport than the one the
 * passenger landed at.
 */
class AirportChangeLayoverChecker {

    fun check(layover: Layover): Boolean =
        TransferTag.AIRPORT_CHANGE in layover.tags || !layover.airport.equals(layover.airportTo, ignoreCase = true)
}
