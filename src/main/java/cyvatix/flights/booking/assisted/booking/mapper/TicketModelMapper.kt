package cyvatix.flights.booking.assisted.booking.mapper

import cyvatix.flights.booking.assisted.booking.model.TicketModel
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams

/**
 * The ticket row from the ticket the search showed: the first segment's cities (by IATA code in
 * [airports], the code itself when missing), the outbound date and the return date of a second
 * segment.
 */
object TicketModelMapper {

    fun ticket(
        ticket: AssistedBookingInitData.Ticket,
        airports: Map<String, AssistedBookingInitParams.Airport>,
    ): TicketModel {
        val outbound = ticket.segments.first().flights
        fun city(iata: String) = airports[iata]?.cityName ?: iata
        return TicketModel(
            origin = city(outbound.first().departure),
            destination = city(outbound.last().arrival),
            departureDate = outbound.first().departureDate,
            returnDate = ticket.segments.getOrNull(1)?.flights?.first()?.departureDate,
            totalPrice = ticket.totalPrice,
        )
    }
}
