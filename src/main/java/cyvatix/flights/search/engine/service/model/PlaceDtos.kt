/*
 * Serializable names of countries, cities and airports, each with its parent's code.
 */
package cyvatix.flights.search.engine.service.model

import kotlinx.serialization.Serializable

@Serializable
public data class CountryDto(val name: String)

@Serializable
public data class CityDto(val name: String, val countryCode: String)

@Serializable
public data class AirportDto(val name: String, val cityCode: String)
