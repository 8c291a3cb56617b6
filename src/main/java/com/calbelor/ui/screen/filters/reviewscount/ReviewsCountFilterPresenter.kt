/*
 * Connects the reviews count row's view to its interactor while a view is attached. Models are
 * bound on the UI scheduler, released and dragged slider ranges go to the interactor's change
 * methods, and a tag click resets the filter.
 */
package com.calbelor.ui.screen.filters.reviewscount

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter

/** The reviews count row: the slider's range, released or dragged, and the tag's reset. */
class ReviewsCountFilterPresenter(
    private val interactor: ReviewsCountFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<ReviewsCountFilterContract.View>() {

    override fun attachView(view: ReviewsCountFilterContract.View) {
        super.attachView(view)
        // Only the model stream is moved to the UI scheduler; each of the four streams logs its
        // errors as warnings through its own logger object.
        interactor.viewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(ReviewsCountFilterPresenterAttachViewBindTo(view), ReviewsCountFilterViewModelErrorLogger)
        view.sliderRangeChanges()
            .subscribeUntilDetach(ReviewsCountFilterPresenterAttachViewChangeSliderRange(interactor), ReviewsCountFilterSliderRangeErrorLogger)
        view.sliderRangeChangesTracking()
            .subscribeUntilDetach(ReviewsCountFilterPresenterAttachViewChangeSliderRangeTracking(interactor), ReviewsCountFilterSliderTrackingErrorLogger)
        view.filterTagClicks().subscribeUntilDetach({ interactor.resetFilter() }, ReviewsCountFilterTagClicksErrorLogger)
    }
}
