/*
 * Splits the price row into a View that renders models and emits slider and tag events, and an
 * Interactor that streams models and turns slider ranges into filter changes.
 */
package com.calbelor.ui.screen.filters.price

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface PriceFilterContract {

    interface View : MvpView {
        fun bindTo(viewModel: PriceFilterViewModel)

        /** The slider's range once released (slider units, 0–100). */
        fun priceRangeChanges(): Observable<ClosedFloatingPointRange<Double>>

        /** The slider's range while dragged. */
        fun priceRangeTrackingChanges(): Observable<ClosedFloatingPointRange<Double>>

        fun filterTagClicks(): Observable<Unit>
    }

    interface Interactor {
        fun viewModel(): Observable<PriceFilterViewModel>

        fun changePriceRange(sliderRange: ClosedFloatingPointRange<Double>)

        /**
         * In PriceFilterInteractor this only emits a label; changePriceRange is what updates the
         * filter.
         */
        fun changePriceRangeTracking(sliderRange: ClosedFloatingPointRange<Double>)

        fun resetFilter()
    }
}
