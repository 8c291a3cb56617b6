/*
 * Splits the distance row into two parts. The view emits taps and slider values in metres, and the
 * interactor turns them into filter changes and into the models the view binds.
 */
package com.calbelor.ui.screen.filters.distance

import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.screen.filters.FiltersItemView
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface DistanceFilterContract {

    interface View : MvpView, FiltersItemView<FiltersItemModel.DistanceFilter> {
        fun bindTo(viewModel: DistanceFilterViewModel)

        fun targetClicks(): Observable<Unit>

        /** The distance in metres once the slider is released. */
        fun distanceChanges(): Observable<Double>

        /** The distance in metres while the slider is dragged. */
        fun distanceTrackingChanges(): Observable<Double>

        fun filterTagClicks(): Observable<Unit>

        fun selectOnMapButtonClicks(): Observable<Unit>
    }

    interface Interactor {
        fun viewModel(): Observable<DistanceFilterViewModel>

        /**
         * In DistanceFilterInteractor this writes the released value to the filter and keeps its
         * current target.
         */
        fun changeDistance(distance: Double)

        /**
         * In DistanceFilterInteractor this only relabels the row during a drag; the filter itself
         * changes through changeDistance.
         */
        fun changeDistanceTracking(distance: Double)

        fun resetFilter()
    }
}
