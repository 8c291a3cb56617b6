package ru.cyvatix.repositories.searching.models.openjaw

import ru.cyvatix.core.search.params.Passengers

/**
 * What the open-jaw search form shows: its flights, whether one more can be added or the last one
 * removed, the passengers and the trip class.
 */
class OpenJawSearchFormViewModel(
    val segments: List<OpenJawSegmentViewModel>,
    val enableAddSegmentButton: Boolean,
    val enableRemoveSegmentButton: Boolean,
    val passengers: Passengers,
    val tripClass: String,
)
