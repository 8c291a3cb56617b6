package ru.cyvatix.repositories.searching.models.simple

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import ru.cyvatix.core.search.params.Passengers

/**
 * What the simple search form shows: the two places, the dates (yyyy-MM-dd, empty while not
 * chosen), whether the trip has a return, the passengers and the trip class.
 */
class SimpleSearchFormViewModel private constructor(builder: Builder) {
    val departurePlace: PlaceAutocompleteItem = builder.departurePlace
    val arrivalPlace: PlaceAutocompleteItem = builder.arrivalPlace
    val departDate: String = builder.departDate
    val returnDate: String = builder.returnDate
    val returnEnabled: Boolean = builder.returnEnabled
    val passengers: Passengers = builder.passengers
    val tripClass: String = builder.tripClass

    class Builder {
        var departurePlace: PlaceAutocompleteItem = PlaceAutocompleteItem.emptyData()
        var arrivalPlace: PlaceAutocompleteItem = PlaceAutocompleteItem.emptyData()
        var departDate: String = ""
        var returnDate: String = ""
        var returnEnabled: Boolean = false
        var passengers: Passengers = Passengers(1, 0, 0)
        var tripClass: String = ""

        fun build() = SimpleSearchFormViewModel(this)
    }
}
