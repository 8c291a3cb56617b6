package cyvatix.flights.search.ticket.domain.model

import cyvatix.flights.search.engine.model.VehicleType
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import ru.cyvatix.core.search.`object`.TechnicalStop

/** One direction of the ticket: its flights and the transfers between them, in order. */
data class ItinerarySegment(val steps: List<SegmentStep>) {

    sealed class SegmentStep {
        abstract val duration: Duration

        /** A flight at the local times of its airports. */
        data class Flight(
            override val duration: Duration,
            val number: String,
            val carrier: Carrier,
            val vehicleType: VehicleType,
            val origin: Airport,
            val destination: Airport,
            val departureDateTime: LocalDateTime,
            val arrivalDateTime: LocalDateTime,
            val technicalStops: List<TechnicalStop>,
        ) : SegmentStep()

        /** A wait between two flights at [arrival], the airport the first one lands at. */
        data class Transfer(
            override val duration: Duration,
            val arrival: Airport,
            val hints: List<Hint>,
        ) : SegmentStep() {

            sealed class Hint {
                /** The next flight leaves from another airport than the one landed at. */
                object AirportChangingTransferHint : Hint()
            }
        }
    }

    /** [color] is the carrier's brand colour (a colour int), null when it has none. */
    data class Carrier(val iata: String, val name: String, val color: Int?)

    data class Airport(val code: String, val name: PlaceName, val city: City)

    /** [countryCode]: the ISO code of the city's country, null when unknown. */
    data class City(val code: String, val name: PlaceName, val countryCode: String? = null)

    /** A place's name as such ([default]) and in the "where" case ("in Istanbul"). */
    data class PlaceName(val default: String?, val where: String?) {
        fun whereOrDefault(): String = where ?: default.orEmpty()
    }
}
