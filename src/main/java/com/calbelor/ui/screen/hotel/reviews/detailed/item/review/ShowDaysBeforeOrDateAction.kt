/*
 * Wraps a deferred call to showDaysBeforeOrDate as a function, so the row can post it and format
 * the date once the view has been laid out.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item.review

import android.widget.TextView
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview

internal class ShowDaysBeforeOrDateAction(
    private val dateView: TextView,
    private val reviewsItemView: DetailedReviewsItemView,
    private val review: HotelReview,
) : () -> Unit {

    override fun invoke() {
        reviewsItemView.showDaysBeforeOrDate(dateView, review.date)
    }
}
