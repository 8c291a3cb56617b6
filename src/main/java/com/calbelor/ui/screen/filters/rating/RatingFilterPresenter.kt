/*
 * Connects the rating row's view to its interactor while a view is attached. Models reach
 * RatingFilterViewBinder on the UI scheduler, released minimums reach
 * RatingFilterMinRatingChanger, and tag clicks reset the filter.
 */
package com.calbelor.ui.screen.filters.rating

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter

/** The rating row: the slider's minimum, released, and the tag's reset. */
open class RatingFilterPresenter<V : RatingFilterContract.View>(
    private val interactor: RatingFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<V>() {

    override fun attachView(view: V) {
        super.attachView(view)
        // Only the model stream is moved to the UI scheduler.
        interactor.viewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(RatingFilterViewBinder(view), RatingFilterErrorLoggerOne())
        view.minRatingChanges().subscribeUntilDetach(RatingFilterMinRatingChanger(interactor), RatingFilterErrorLoggerTwo())
        view.filterTagClicks().subscribeUntilDetach({ interactor.resetFilter() }, RatingFilterErrorLoggerThree())
    }
}
