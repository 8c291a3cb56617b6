package ru.cyvatix.repositories.searching.models.openjaw

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem

/**
 * One flight of the open-jaw form: its two places (empty data while not chosen) and its date
 * (yyyy-MM-dd, empty while not chosen).
 */
class OpenJawSegmentViewModel(
    val departurePlace: PlaceAutocompleteItem,
    val arrivalPlace: PlaceAutocompleteItem,
    val date: String,
)
