package com.calbelor.ui.screen.filters.amenities

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/** An amenities row: its toggles follow the filter; a tap chooses or drops an amenity. */
abstract class AmenitiesFilterPresenter(
    private val interactor: AmenitiesFilterInteractor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<AmenitiesFilterContract.View>() {

    override fun attachView(view: AmenitiesFilterContract.View) {
        super.attachView(view)
        interactor.viewModel().observeOn(rxSchedulers.ui()).subscribeUntilDetach(view::bindTo, Timber::w)
        view.toggleItem().subscribeUntilDetach(interactor::toggleItem, Timber::w)
    }
}
