/*
 * Maps one flight leg of the server's answer into a Flight. Times are parsed as ISO local
 * date-times, and the duration is taken in whole minutes, so 95 becomes 1 h 35 min. The equipment
 * type is upper-cased and looked up in VehicleType, so "train" gives TRAIN, while an unknown type
 * throws IllegalArgumentException. A malformed time throws DateTimeParseException.
 */
package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Vehicle
import cyvatix.flights.search.engine.model.VehicleType
import cyvatix.flights.search.engine.service.model.result.response.FlightLegDto
import cyvatix.search.shared.modelids.FlightSign
import cyvatix.search.shared.modelids.VehicleCode
import cyvatix.shared.places.LocationIata
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

object FlightMapper {
    fun map(dto: FlightLegDto): Flight =
        Flight(
            sign = FlightSign(dto.signature),
            origin = LocationIata(dto.origin),
            destination = LocationIata(dto.destination),
            departure = LocalDateTime.parse(dto.localDepartureDateTime),
            arrival = LocalDateTime.parse(dto.localArrivalDateTime),
            duration = Duration.ofMinutes(dto.durationMin),
            carrier = CarrierIataMapper.map(dto.operatingCarrier),
            number = dto.number,
            vehicleType = VehicleType.valueOf(dto.equipmentType.uppercase()),
            vehicle = Vehicle(VehicleCode(dto.equipmentCode), dto.equipmentName),
        )
}
