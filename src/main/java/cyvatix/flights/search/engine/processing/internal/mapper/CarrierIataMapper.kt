/*
 * Wraps a raw carrier code string in CarrierIata; this mapper does no checks of its own.
 */
package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.search.shared.modelids.CarrierIata

object CarrierIataMapper {
    fun map(dto: String): CarrierIata = CarrierIata(dto)
}
