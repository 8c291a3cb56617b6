package com.calbelor.ui.screen.hotel.repo.entity

/**
 * The guests' rating of a hotel (0–100) from [reviewsCount] reviews, and the highlights of its
 * reviews (what guests say of one side of the hotel, such as "Location"); the API gives none here.
 */
data class HotelRatingsData(
    val rating: Int,
    val reviewsCount: Int,
    val highlights: List<HotelReviewHighlight>,
) {

    /** One highlight: its [name], summary [text], [score] and the [reviewCount] reviews and [quotes] it comes from. */
    data class HotelReviewHighlight(
        val name: String,
        val text: String,
        val score: Int,
        val reviewCount: Int,
        val quotes: List<String>,
    )
}
