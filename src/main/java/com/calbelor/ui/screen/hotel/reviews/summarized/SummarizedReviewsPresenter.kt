/*
 * On attach, loads the hotel's ratings and wraps each highlight as a row, keeping its order. It
 * then switches to the UI scheduler and binds the list. Failures are only logged, and the view
 * keeps whatever it showed.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized

import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/** The reviews' highlights page: one row a highlight of the hotel's ratings. */
class SummarizedReviewsPresenter @Suppress("UNUSED_PARAMETER") constructor(
    initialData: ReviewsInitialData,
    private val hotelRatingsRepository: HotelRatingsRepository,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<SummarizedReviewsView>() {

    override fun attachView(view: SummarizedReviewsView) {
        super.attachView(view)
        // A ratings object with no highlights binds an empty list. The subscription is tied to
        // detach, so a result that arrives later doesn't reach a detached view.
        hotelRatingsRepository.getRatings()
            .map { ratings -> ratings.highlights.map { SummarizedReviewsModel.Item.ReviewHighlight(it) } }
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::w)
    }
}
