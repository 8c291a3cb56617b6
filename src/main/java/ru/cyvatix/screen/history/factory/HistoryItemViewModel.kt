package ru.cyvatix.screen.history.factory

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import ru.cyvatix.db.objects.HistoryDbModel

/**
 * A row of the history page: the stored search and its first flight's places, by name; the
 * return date is empty for a one-way search.
 */
class HistoryItemViewModel(
    val historyItem: HistoryDbModel,
    val origin: PlaceAutocompleteItem,
    val destination: PlaceAutocompleteItem,
    val departDate: String,
    val returnDate: String,
    val passengersCount: Int,
)
