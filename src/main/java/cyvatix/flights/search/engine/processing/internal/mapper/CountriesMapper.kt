/*
 * Turns the countries of the places answer into a map keyed by country code; a null answer or a
 * missing list gives an empty map.
 */
package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.model.Country
import cyvatix.flights.search.engine.service.model.PlacesDto
import cyvatix.shared.places.CountryCode

object CountriesMapper {
    fun map(dto: PlacesDto?): Map<CountryCode, Country> =
        dto?.countries.orEmpty().map { (code, country) -> CountryCode(code) to Country(CountryCode(code), country.name) }.toMap()
}
