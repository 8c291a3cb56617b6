/*
 * Builds the layover exception item from a proposal, the flights whose carriers it should show and
 * a layover count.
 */
package cyvatix.flights.search.directtickets.domain.mapper

import cyvatix.flights.search.directtickets.domain.model.DirectTickets
import cyvatix.flights.search.legacymigrationutils.unifiedPriceModel
import cyvatix.flights.search.shared.searchparams.Passengers
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.Proposal

object LayoverExceptionItemMapper {

    /**
     * The function is named like the type it returns so calls read as a constructor, which is why
     * FunctionName is suppressed.
     */
    @Suppress("FunctionName")
    fun LayoverExceptionItem(
        ticket: Proposal,
        flights: List<Flight>,
        maxLayoversCount: Int,
        passengers: Passengers,
    ) = DirectTickets.ExceptionItem.LayoverExceptionItem(
        signature = ticket.sign,
        operatingCarriers = flights.map(Flight::getOperatingCarrier),
        price = ticket.unifiedPriceModel(passengers.paid),
        layoversCount = maxLayoversCount,
    )
}
