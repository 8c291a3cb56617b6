package com.calbelor.ui.screen.hotel.main.segment.reviews

import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview

/**
 * The reviews part of the hotel screen: loading, failed, the first reviews, or the highlights of
 * the reviews; [showAllReviewsButton] when there are more than it shows.
 */
sealed class ReviewsModel {

    object Loading : ReviewsModel()

    object Error : ReviewsModel()

    data class ReviewsLoaded(val items: List<HotelReview>, val showAllReviewsButton: Boolean) : ReviewsModel()

    data class ReviewsHighlightsLoaded(
        val items: List<HotelRatingsData.HotelReviewHighlight>,
        val showAllReviewsButton: Boolean,
    ) : ReviewsModel()
}
