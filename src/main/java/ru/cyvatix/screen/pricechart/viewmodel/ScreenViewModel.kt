package ru.cyvatix.screen.pricechart.viewmodel

/** The chart screen's fixed parts: one chart or two, the cities in the headers, the price hint. */
data class ScreenViewModel(
    val isRoundtrip: Boolean,
    val originCityName: String,
    val destinationCityName: String,
    val passengersCountHint: String?
)
