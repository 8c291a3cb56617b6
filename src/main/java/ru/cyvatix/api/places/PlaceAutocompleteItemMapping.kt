package ru.cyvatix.api.places

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import ru.cyvatix.core.search.`object`.AirportData

/** A place from the places service as a search's airport: its name, city and country. */
fun PlaceAutocompleteItem.toAirportData(): AirportData = AirportData().also { airport ->
    airport.name = name
    airport.city = cityName
    airport.cityCode = cityCode
    airport.countryCode = countryCode
    airport.country = countryName
}
