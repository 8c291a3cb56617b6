package com.calbelor.ui.screen.hotel.main.segment.location.poiscore

/** How the hotel's surroundings score (such as "Restaurants 8.6"), from [signals] signals. */
data class HotelPoiScoresViewModel(
    val scores: List<HotelPoiScoreItemViewModel>,
    val signals: Int,
)

/** One score (0–100) and what it scores. */
data class HotelPoiScoreItemViewModel(
    val score: Int,
    val title: String,
)
