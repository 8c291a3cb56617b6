/*
 * Place models keyed by IATA or country code: an airport points to its city by code, and a city to
 * its country.
 */
package cyvatix.flights.search.engine.model

import cyvatix.shared.places.CountryCode
import cyvatix.shared.places.LocationIata

data class Country(val code: CountryCode, val name: String)

data class City(val code: LocationIata, val name: String, val countryCode: CountryCode)

data class Airport(val code: LocationIata, val name: String, val cityCode: LocationIata)
