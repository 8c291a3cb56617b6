/*
 * Holds a flight leg as FlightMapper builds it from the server's answer. Its duration comes from
 * the server's minutes and is not worked out from the two local times, which may lie in different
 * time zones.
 */
package cyvatix.flights.search.engine.model

import cyvatix.search.shared.modelids.CarrierIata
import cyvatix.search.shared.modelids.FlightSign
import cyvatix.shared.places.LocationIata
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

/** One flight leg, at the local times of its airports. */
data class Flight(
    val sign: FlightSign,
    val origin: LocationIata,
    val destination: LocationIata,
    val departure: LocalDateTime,
    val arrival: LocalDateTime,
    val duration: Duration,
    val carrier: CarrierIata,
    val number: String,
    val vehicleType: VehicleType,
    val vehicle: Vehicle,
) {

    /**
     * Aliases of departure and arrival under longer names, returning the same values.
     */
    val departureDateTime: LocalDateTime get() = departure

    val arrivalDateTime: LocalDateTime get() = arrival
}
