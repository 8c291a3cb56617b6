/*
 * Builds one flight card item from a flight step. Times and dates become ISO strings, missing
 * localized city and airport names become empty strings, and the duration becomes whole minutes.
 * Three helpers in the class supply the card position, whether flight info is available, and the
 * vehicle badge. The caller provides the segment index, the flight index and the flight count.
 */
package cyvatix.flights.search.ticket.features.itinerary.presentation.mapper

import cyvatix.flights.search.common.ui.carrierBadgeColorRes
import cyvatix.flights.search.common.ui.carrierBadgeTextRes
import cyvatix.flights.search.engine.model.VehicleType
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment.SegmentStep
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentFlightItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentFlightItem.CardPositionType
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentFlightItem.VehicleBadge
import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.BuildInfo
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.core.search.`object`.FlightMeta

class TicketSegmentFlightMapper(val appBuildInfo: AppBuildInfo) {

    fun mapSegmentFlight(
        flight: SegmentStep.Flight,
        segmentIndex: Int,
        flightIndex: Int,
        flightsCount: Int,
        isHighlightDeparture: Boolean,
        isHighlightArrival: Boolean
    ): TicketSegmentFlightItem {
        // The meta is built once and its number is reused for the flight-info check below.
        val flightMeta = FlightMeta(flight.number, flight.carrier.iata, flight.vehicleType)
        // toMinutes truncates, so a duration of 90 min 59 s is shown as 90.
        return TicketSegmentFlightItem(
            flightMeta = flightMeta,
            carrierName = flight.carrier.name,
            carrierIata = flight.carrier.iata,
            brandingColor = flight.carrier.color,
            duration = flight.duration.toMinutes().toInt(),
            departureTime = flight.departureDateTime.toLocalTime().format(DateTimeFormatter.ISO_TIME),
            departureDate = flight.departureDateTime.toLocalDate().format(DateTimeFormatter.ISO_DATE),
            departureCity = flight.origin.city.name.default.orEmpty(),
            departureAirport = flight.origin.name.default.orEmpty(),
            departureCode = flight.origin.code,
            arrivalTime = flight.arrivalDateTime.toLocalTime().format(DateTimeFormatter.ISO_TIME),
            arrivalDate = flight.arrivalDateTime.toLocalDate().format(DateTimeFormatter.ISO_DATE),
            arrivalCity = flight.destination.city.name.default.orEmpty(),
            arrivalAirport = flight.destination.name.default.orEmpty(),
            arrivalCode = flight.destination.code,
            cardPositionType = getCardPositionType(flightIndex, flightsCount),
            segmentIndex = segmentIndex,
            flightIndex = flightIndex,
            isHighlightedDeparture = isHighlightDeparture,
            isHighlightedArrival = isHighlightArrival,
            isFlightInfoAvailable = isFlightInfoAvailable(flightMeta.number, flight.vehicleType),
            technicalStops = flight.technicalStops,
            badge = createBadge(flight.vehicleType)
        )
    }

    /**
     * This is true only when the build is not the SDK app type, the vehicle is a plane, and the
     * flight number has a non-whitespace character. A train, or a plane with a blank number, gives
     * false.
     */
    fun isFlightInfoAvailable(
        flightNumber: String,
        vehicleType: VehicleType
    ): Boolean =
        appBuildInfo.appType != BuildInfo.AppType.SDK &&
                vehicleType == VehicleType.PLANE &&
                flightNumber.isNotBlank()

    fun getCardPositionType(
        flightIndex: Int,
        flightsCount: Int
    ): CardPositionType = when {
        // SINGLE is checked first so that a lone flight at index 0 is not labelled HEADER. With
        // three flights the indexes 0, 1 and 2 map to HEADER, MIDDLE and FOOTER.
        flightsCount == 1 -> CardPositionType.SINGLE
        flightIndex == 0 -> CardPositionType.HEADER
        flightIndex == flightsCount - 1 -> CardPositionType.FOOTER
        else -> CardPositionType.MIDDLE
    }

    fun createBadge(vehicleType: VehicleType): VehicleBadge? {
        val colorRes = vehicleType.carrierBadgeColorRes
        val textRes = vehicleType.carrierBadgeTextRes
        // A badge is created only when the vehicle type has both a colour and a text resource; if
        // either is null there is no badge.
        return if (colorRes != null && textRes != null) VehicleBadge(colorRes, textRes) else null
    }
}
