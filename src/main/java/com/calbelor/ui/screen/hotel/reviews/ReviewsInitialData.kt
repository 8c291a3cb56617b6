package com.calbelor.ui.screen.hotel.reviews

import com.calbelor.ui.screen.hotel.repo.entity.HotelReview

/**
 * How the reviews screen opens: on the [selectedReview] tapped on the hotel screen (its gate's
 * reviews, scrolled to it), or on the reviews' highlights first ([showHighlights]).
 */
data class ReviewsInitialData(
    val selectedReview: HotelReview? = null,
    val showHighlights: Boolean = false,
)
