package com.calbelor.ui.screen.search.list.card.distancetarget

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface DistanceTargetCardContract {

    interface View : MvpView {
        /** A distance applied by the user. */
        fun distanceChanges(): Observable<Double>

        /** The slider's distance while it is dragged. */
        fun distanceTrackingChanges(): Observable<Double>

        /** The tag's reset button. */
        fun filterTagClicks(): Observable<Unit>

        fun bindTo(viewModel: DistanceTargetCardModel)
    }

    interface Interactor {
        fun viewModel(): Observable<DistanceTargetCardModel>

        fun changeDistance(distance: Double)

        fun changeDistanceTracking(distance: Double)

        fun resetDistance()
    }
}
