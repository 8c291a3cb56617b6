package cyvatix.common.places.service.autocomplete.factory

object AutocompleteDelegateFactory {

    /** The delegate for a place type ("city", "airport", "country"); other types keep their fields. */
    @JvmStatic
    fun createDelegate(type: String?): AutocompleteDelegate =
        when (type) {
            "city" -> CityAutocompleteDelegate()
            "country" -> CountryAutocompleteDelegate()
            else -> AirportAutocompleteDelegate()
        }
}
