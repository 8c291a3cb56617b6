package com.calbelor.ui.screen.search.list.card.distancetarget

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * Joins the distance card to its interactor: the card's model, the distance applied (written to
 * the distance filter) or dragged, the tag's reset.
 */
class DistanceTargetCardPresenter(
    private val interactor: DistanceTargetCardContract.Interactor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<DistanceTargetCardContract.View>() {

    override fun attachView(view: DistanceTargetCardContract.View) {
        super.attachView(view)
        interactor.viewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::w)
        view.distanceChanges().subscribeUntilDetach(interactor::changeDistance, Timber::w)
        view.distanceTrackingChanges().subscribeUntilDetach(interactor::changeDistanceTracking, Timber::w)
        view.filterTagClicks().subscribeUntilDetach({ interactor.resetDistance() }, Timber::w)
    }
}
