/*
 * Fills a new v1 flight object field by field from one v2 flight, turning dates and times into
 * strings and the local date-times into epoch seconds.
 */
package cyvatix.flights.search.legacymigrationutils.mapper

import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.VehicleType
import org.threeten.bp.ZoneOffset
import ru.cyvatix.core.search.`object`.Flight as LegacyFlight

/** A v2 flight in the v1 form: airports, local dates and times, carrier, number, minutes, vehicle. */
class LegacyFlightMapper {

    fun map(flight: Flight): LegacyFlight = LegacyFlight().apply {
        departure = flight.origin.code
        arrival = flight.destination.code
        // LocalDate.toString() gives yyyy-MM-dd. LocalTime.toString() gives HH:mm, or HH:mm:ss
        // when the seconds are nonzero.
        departureDate = flight.departure.toLocalDate().toString()
        departureTime = flight.departure.toLocalTime().toString()
        arrivalDate = flight.arrival.toLocalDate().toString()
        arrivalTime = flight.arrival.toLocalTime().toString()
        // Gives the seconds from the epoch of the local wall-clock time read as UTC; no airport
        // zone is applied.
        localDepartureTimestamp = flight.departure.toEpochSecond(ZoneOffset.UTC)
        localArrivalTimestamp = flight.arrival.toEpochSecond(ZoneOffset.UTC)
        // toMinutes() truncates any leftover seconds, and the result is then narrowed to Int.
        setDuration(flight.duration.toMinutes().toInt())
        operatingCarrier = flight.carrier.value
        number = flight.number
        aircraft = flight.vehicle.code.value
        equipment = flight.vehicle.code.value
        // Only train, bus and boat have flags here; any other vehicle type leaves all three false.
        isTrain = flight.vehicleType == VehicleType.TRAIN
        isBus = flight.vehicleType == VehicleType.BUS
        isBoat = flight.vehicleType == VehicleType.BOAT
    }
}
