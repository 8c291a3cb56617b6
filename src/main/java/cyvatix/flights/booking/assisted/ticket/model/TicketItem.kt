package cyvatix.flights.booking.assisted.ticket.model

/**
 * A row of the ticket's details: a segment's title, a flight, or the layover between two flights.
 */
sealed class TicketItem

/** A segment's route; [duration] in minutes, flights and layovers together. */
data class TicketTitleItem(
    val origin: String,
    val destination: String,
    val duration: Int,
) : TicketItem()

/**
 * One flight: cities, airport names (null when unknown) and codes; dates "yyyy-MM-dd", times
 * "HH:mm"; [duration] in minutes; [segmentPositionInList] is the segment's place in the ticket.
 */
data class TicketFlightItem(
    val departureCity: String,
    val departureAirport: String?,
    val departureIata: String,
    val arrivalCity: String,
    val arrivalAirport: String?,
    val arrivalIata: String,
    val departureDate: String,
    val arrivalDate: String,
    val departureTime: String,
    val arrivalTime: String,
    val duration: Int,
    val flightTitle: String,
    val segmentPositionInList: Int,
    val airlineCode: String,
    val flightNumber: String,
    val technicalStops: List<TechnicalStopModel>,
) : TicketItem() {

    data class TechnicalStopModel(
        val iata: String,
        val airportName: String?,
    )
}

/**
 * The change between two flights at [departureIata] (the next flight's airport);
 * [isSameAirport] is false when the passenger lands at another airport than the next flight leaves
 * from. [transferDuration] in minutes.
 */
data class TicketLayoverItem(
    val cityNamePr: String?,
    val departureIata: String,
    val airportName: String?,
    val isSameAirport: Boolean,
    val transferDuration: Int,
) : TicketItem()
