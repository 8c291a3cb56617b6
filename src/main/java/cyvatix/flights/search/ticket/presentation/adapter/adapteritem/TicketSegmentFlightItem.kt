package cyvatix.flights.search.ticket.presentation.adapter.adapteritem

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import ru.cyvatix.core.search.`object`.FlightMeta
import ru.cyvatix.core.search.`object`.TechnicalStop

/**
 * One flight of a direction, with the texts its card shows; [duration] is in minutes, [brandingColor] the
 * carrier's colour int (null when it has none).
 */
data class TicketSegmentFlightItem(
    val flightMeta: FlightMeta,
    val carrierName: String,
    val carrierIata: String,
    val brandingColor: Int?,
    val duration: Int,
    val departureTime: String,
    val departureDate: String,
    val departureCity: String,
    val departureAirport: String,
    val departureCode: String,
    val arrivalTime: String,
    val arrivalDate: String,
    val arrivalCity: String,
    val arrivalAirport: String,
    val arrivalCode: String,
    val cardPositionType: CardPositionType,
    val segmentIndex: Int,
    val flightIndex: Int,
    val isHighlightedDeparture: Boolean,
    val isHighlightedArrival: Boolean,
    val isFlightInfoAvailable: Boolean,
    val technicalStops: List<TechnicalStop>,
    val badge: VehicleBadge?,
) : TicketItem {

    /** The card's shape by the flight's place in its direction. */
    enum class CardPositionType { SINGLE, HEADER, MIDDLE, FOOTER }

    /** A non-plane vehicle's badge: its colour and its label. */
    data class VehicleBadge(@ColorRes val colorRes: Int, @StringRes val textRes: Int)
}
