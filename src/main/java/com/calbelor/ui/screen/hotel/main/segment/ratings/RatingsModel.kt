package com.calbelor.ui.screen.hotel.main.segment.ratings

/** The guests' rating of the hotel (0–100) and how many reviews it comes from; [Empty] for a hotel without one. */
sealed class RatingsModel {

    object Empty : RatingsModel()

    data class Content(val rating: Int, val reviewsCount: Int) : RatingsModel()
}
