/*
 * Turns a DTO map keyed by raw carrier code into Carrier models keyed by CarrierIata, all mapped
 * with one language.
 */
package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.service.model.result.response.AirlineInfoDto
import cyvatix.search.shared.modelids.CarrierIata

object CarriersMapper {
    fun map(dto: Map<String, AirlineInfoDto>, language: String): Map<CarrierIata, Carrier> {
        // Keys are mapped first; if two raw codes give equal CarrierIata values, mapKeys keeps
        // only the later entry.
        return dto.mapKeys { (iata, _) -> CarrierIataMapper.map(iata) }
            .mapValues { (_, carrier) -> CarrierMapper.map(carrier, language) }
    }
}
