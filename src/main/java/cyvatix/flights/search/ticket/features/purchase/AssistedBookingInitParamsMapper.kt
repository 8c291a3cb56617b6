/*
 * Turns a ticket, its BuyInfo and the searched passengers into the assisted booking's start
 * parameters. Each itinerary segment keeps only its flight steps, and each flight's date-times
 * become text. Each airport met is listed once, by its code. The total price comes from buyInfo,
 * not from the ticket, and carries a fixed currency code.
 */
package cyvatix.flights.search.ticket.features.purchase

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.search.shared.searchparams.Passengers
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment.SegmentStep
import cyvatix.flights.search.ticket.domain.model.TicketData
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.repositories.buy.BuyInfo

/**
 * The assisted booking's start from the ticket the user buys: the offer bought, the ticket's
 * flights and price (for all passengers, in roubles, as the offer's), its airports and the searched
 * passengers.
 */
internal object AssistedBookingInitParamsMapper {

    /**
     * Day format shared by departure and arrival dates: year, month and day as digits joined by
     * hyphens.
     */
    private val DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * A 24-hour clock, so an evening departure gives 21:05 rather than 9:05 PM.
     */
    private val TIME = DateTimeFormatter.ofPattern("HH:mm")

    fun map(ticket: TicketData, buyInfo: BuyInfo, passengers: Passengers): AssistedBookingInitParams {
        // Transfers and other non-flight steps are dropped, and segment and flight order are kept;
        // a segment without flights becomes an empty list.
        val flights = ticket.itinerary.map { segment -> segment.steps.filterIsInstance<SegmentStep.Flight>() }
        // In airports, associate keeps the last entry for a repeated code, so an airport that is
        // landed at and left from appears once.
        return AssistedBookingInitParams(
            buyInfo = buyInfo,
            ticket = AssistedBookingInitData.Ticket(
                segments = flights.map { segment -> AssistedBookingInitData.Ticket.Segment(segment.map(::flight)) },
                totalPrice = Price(currencyCode = CURRENCY, value = buyInfo.price.toDouble()),
            ),
            airports = flights.flatten()
                .flatMap { listOf(it.origin, it.destination) }
                .associate { it.code to airport(it) },
            passengers = AssistedBookingInitParams.Passengers(passengers.adults, passengers.children, passengers.infants),
        )
    }

    /**
     * The marketing and the operating carrier are both set from the flight's one carrier IATA
     * code; the duration is cut to whole minutes.
     */
    private fun flight(flight: SegmentStep.Flight) = AssistedBookingInitData.Ticket.Flight(
        departure = flight.origin.code,
        arrival = flight.destination.code,
        departureDate = flight.departureDateTime.format(DATE),
        departureTime = flight.departureDateTime.format(TIME),
        arrivalDate = flight.arrivalDateTime.format(DATE),
        arrivalTime = flight.arrivalDateTime.format(TIME),
        duration = flight.duration.toMinutes().toInt(),
        marketingCarrier = flight.carrier.iata,
        operatingCarrier = flight.carrier.iata,
        number = flight.number,
    )

    /**
     * Falls back to the airport or city code when there is no default name; a missing country code
     * becomes empty text.
     */
    private fun airport(airport: ItinerarySegment.Airport) = AssistedBookingInitParams.Airport(
        name = airport.name.default ?: airport.code,
        cityName = airport.city.name.default ?: airport.city.code,
        countryCode = airport.city.countryCode.orEmpty(),
    )

    /** Ticket prices are in the app's base currency. */
    private const val CURRENCY = "RUB"
}
