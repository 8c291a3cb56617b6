/*
 * Turns the airports of the places answer into a map keyed by IATA code, each airport linked to
 * its city by code; a null answer gives an empty map.
 */
package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.model.Airport
import cyvatix.flights.search.engine.service.model.PlacesDto
import cyvatix.shared.places.LocationIata

object AirportsMapper {
    fun map(dto: PlacesDto?): Map<LocationIata, Airport> =
        dto?.airports.orEmpty().map { (code, airport) ->
            LocationIata(code) to Airport(LocationIata(code), airport.name, LocationIata(airport.cityCode))
        }.toMap()
}
