/*
 * Pairs the reviews count row's view, which renders a model and reports released slider ranges,
 * dragged slider ranges and tag clicks, with the interactor that maps them onto the filter.
 */
package com.calbelor.ui.screen.filters.reviewscount

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface ReviewsCountFilterContract {

    interface View : MvpView {
        fun bindTo(viewModel: ReviewsCountFilterViewModel)

        /** The slider's range once released (slider units, 0–100). */
        fun sliderRangeChanges(): Observable<ClosedFloatingPointRange<Double>>

        /** The slider's range while dragged. */
        fun sliderRangeChangesTracking(): Observable<ClosedFloatingPointRange<Double>>

        fun filterTagClicks(): Observable<Unit>
    }

    interface Interactor {
        fun viewModel(): Observable<ReviewsCountFilterViewModel>

        fun changeSliderRange(range: ClosedFloatingPointRange<Double>)

        /**
         * Dragged ranges only change what the row shows; the filter itself is not updated.
         */
        fun changeSliderRangeTracking(range: ClosedFloatingPointRange<Double>)

        fun resetFilter()
    }
}
