/*
 * Connects the price row's view to its interactor while a view is attached. Models from the
 * interactor go to the view's bindTo, and the view's released ranges, dragged ranges and tag
 * clicks go to the interactor.
 */
package com.calbelor.ui.screen.filters.price

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/** The price row: the slider's range, released or dragged, and the tag's reset. */
open class PriceFilterPresenter<V : PriceFilterContract.View>(
    private val interactor: PriceFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<V>() {

    override fun attachView(view: V) {
        super.attachView(view)
        // Only this stream is moved to the UI scheduler before bindTo; the view's event streams
        // below are forwarded on whatever thread they emit on.
        interactor.viewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::w)
        view.priceRangeChanges().subscribeUntilDetach(interactor::changePriceRange, Timber::w)
        view.priceRangeTrackingChanges().subscribeUntilDetach(interactor::changePriceRangeTracking, Timber::w)
        view.filterTagClicks().subscribeUntilDetach({ interactor.resetFilter() }, Timber::w)
    }
}
