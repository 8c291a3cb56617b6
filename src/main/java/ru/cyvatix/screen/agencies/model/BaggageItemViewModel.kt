package ru.cyvatix.screen.agencies.model

/** The baggage of an offer for one direction; [title] names the direction (null: the whole trip). */
data class BaggageItemViewModel(
    val baggageDescription: BaggageDescription,
    val title: String?,
)
