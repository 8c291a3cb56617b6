package com.calbelor.ui.screen.hotel.reviews

import cyvatix.common.mvp.MvpView

/** The reviews screen: the hotel's rating in its title, the highlights page when there is one, and all reviews. */
interface ReviewsView : MvpView {

    fun showTitle(rating: Int, reviewsCount: Int)

    /** [withHighlights]: a page of the reviews' highlights beside all reviews, shown first when [highlightsFirst]. */
    fun showPages(withHighlights: Boolean, highlightsFirst: Boolean)
}
