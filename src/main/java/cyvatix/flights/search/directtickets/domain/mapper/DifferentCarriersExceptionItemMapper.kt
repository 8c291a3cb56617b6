/*
 * Builds the exception item for a ticket whose flights have different carriers, from the proposal,
 * its flights and the passengers: one carrier and one flight meta per flight, the price for paying
 * passengers, and the departure moments of the trip's ends.
 */
package cyvatix.flights.search.directtickets.domain.mapper

import cyvatix.flights.search.directtickets.domain.model.DirectTickets
import cyvatix.flights.search.legacymigrationutils.unifiedPriceModel
import cyvatix.flights.search.shared.searchparams.Passengers
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.getFirstFlight
import ru.cyvatix.core.utils.toFlightMeta

object DifferentCarriersExceptionItemMapper {

    /**
     * Joins the flight's separate date and time strings into one LocalDateTime; both are parsed as
     * ISO local values, so malformed text throws DateTimeParseException.
     */
    fun Flight.getDepartureDateTime() =
        LocalDateTime.of(LocalDate.parse(departureDate), LocalTime.parse(departureTime))

    /**
     * Named like the item type so call sites read like a constructor, hence the suppression.
     * dateTo is the departure of the first flight in the last segment, so with two segments it is
     * the second leg's departure. With one segment it is that segment's first flight.
     */
    @Suppress("FunctionName")
    fun DifferentCarriersExceptionItem(
        ticket: Proposal,
        flights: List<Flight>,
        passengers: Passengers,
    ) = DirectTickets.ExceptionItem.DifferentCarriersExceptionItem(
        signature = ticket.sign,
        operatingCarriers = flights.map(Flight::getOperatingCarrier),
        flightsMeta = flights.map(Flight::toFlightMeta),
        price = ticket.unifiedPriceModel(passengers.paid),
        dateFrom = ticket.getFirstFlight().getDepartureDateTime(),
        dateTo = ticket.segments.last().flights.first().getDepartureDateTime()
    )
}
