/*
 * Loads the ratings once each time a view attaches and tells the view its title and which pages to
 * show. If loading fails, the view still gets the detailed page alone.
 */
package com.calbelor.ui.screen.hotel.reviews

import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * The reviews screen: its title from the hotel's ratings, and its pages: the highlights (when the
 * ratings have some) and all reviews.
 */
class ReviewsPresenter @Suppress("UNUSED_PARAMETER") constructor(
    private val initialData: ReviewsInitialData,
    private val hotelRatingsRepository: HotelRatingsRepository,
    hotelReviewsRepository: HotelReviewsRepository,
    hotelAnalyticsData: HotelAnalyticsData,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<ReviewsView>() {

    override fun attachView(view: ReviewsView) {
        super.attachView(view)
        // take(1) uses only the first ratings, so later info emissions do not rebuild the tabs.
        hotelRatingsRepository.getRatings()
            .take(1)
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ ratings ->
                view.showTitle(ratings.rating, ratings.reviewsCount)
                val withHighlights = ratings.highlights.isNotEmpty()
                // Highlights come first only if some exist and the initial data asks for them.
                // Without highlights, showHighlights has no effect.
                view.showPages(withHighlights, withHighlights && initialData.showHighlights)
            }, { error -> Timber.w(error); view.showPages(withHighlights = false, highlightsFirst = false) })
    }
}
