/*
 * Turns the cities of the places answer into a map keyed by IATA code, each city linked to its
 * country by code; a null answer gives an empty map.
 */
package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.model.City
import cyvatix.flights.search.engine.service.model.PlacesDto
import cyvatix.shared.places.CountryCode
import cyvatix.shared.places.LocationIata

object CitiesMapper {
    fun map(dto: PlacesDto?): Map<LocationIata, City> =
        dto?.cities.orEmpty().map { (code, city) ->
            LocationIata(code) to City(LocationIata(code), city.name, CountryCode(city.countryCode))
        }.toMap()
}
