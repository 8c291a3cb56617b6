package cyvatix.common.places.service.autocomplete.entity

/**
 * A row of the airport picker's list: a place ([PlaceAutocompleteItem]) or one of the rows below.
 */
interface AutocompleteItem {

    /** A row that says why no places are shown. */
    data class ErrorItem(val title: String) : AutocompleteItem

    /** The "anywhere" row, which searches from [originCity] to any destination. */
    data class AnywhereItem(val originCity: PlaceAutocompleteItem) : AutocompleteItem

    /** The airport nearest to the user's city, with the distance to [cityName] already formatted. */
    data class ClosestPlaceItem(
        val airport: PlaceAutocompleteItem,
        val cityName: String,
        val distanceString: String
    ) : AutocompleteItem
}
