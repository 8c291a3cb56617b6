package cyvatix.common.places.service.autocomplete.factory

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem

/**
 * Answers a place's city and country by its type: a city is its own city, a country is its own
 * country and has no city; an airport (and any other type) keeps the fields it was given.
 */
interface AutocompleteDelegate {
    fun getCityCode(item: PlaceAutocompleteItem): String?
    fun getCityName(item: PlaceAutocompleteItem): String?
    fun getCountryCode(item: PlaceAutocompleteItem): String?
    fun getCountryName(item: PlaceAutocompleteItem): String?
}

open class AirportAutocompleteDelegate : AutocompleteDelegate {
    override fun getCityCode(item: PlaceAutocompleteItem): String? = item.cityCodeField
    override fun getCityName(item: PlaceAutocompleteItem): String? = item.cityNameField
    override fun getCountryCode(item: PlaceAutocompleteItem): String? = item.countryCodeField
    override fun getCountryName(item: PlaceAutocompleteItem): String? = item.countryNameField
}

class CityAutocompleteDelegate : AirportAutocompleteDelegate() {
    override fun getCityCode(item: PlaceAutocompleteItem): String? = item.codeField
    override fun getCityName(item: PlaceAutocompleteItem): String? = item.nameField
}

class CountryAutocompleteDelegate : AirportAutocompleteDelegate() {
    override fun getCityCode(item: PlaceAutocompleteItem): String? = null
    override fun getCityName(item: PlaceAutocompleteItem): String? = null
    override fun getCountryCode(item: PlaceAutocompleteItem): String? = item.codeField
    override fun getCountryName(item: PlaceAutocompleteItem): String? = item.nameField
}
