/*
 * Wires the distance row's view to its interactor and router for as long as the view stays
 * attached. View models from the interactor are switched to the UI scheduler and bound. Slider
 * values, drag tracking and tag taps go to the interactor, and taps on the target or the map
 * button open the location picker. Every stream logs its errors as a warning.
 */
package com.calbelor.ui.screen.filters.distance

import com.calbelor.ui.screen.filters.FiltersRouter
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter

/**
 * The distance row: the slider's distance, released or dragged, the tag's reset; the target and
 * "select on map" open the location picker.
 */
class DistanceFilterPresenter(
    private val router: FiltersRouter,
    private val interactor: DistanceFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<DistanceFilterContract.View>() {

    override fun attachView(view: DistanceFilterContract.View) {
        super.attachView(view)
        interactor.viewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(DistanceFilterBindFunction(view), DistanceFilterViewModelWarningLogger)
        view.distanceChanges().subscribeUntilDetach(DistanceChangeHandler(interactor), DistanceFilterSliderWarningLogger)
        view.distanceTrackingChanges().subscribeUntilDetach(DistanceTrackingHandler(interactor), DistanceFilterSliderTrackingWarningLogger)
        view.filterTagClicks().subscribeUntilDetach({ interactor.resetFilter() }, DistanceFilterTagClicksWarningLogger)
        view.targetClicks().subscribeUntilDetach({ router.openLocationPicker() }, DistanceFilterTargetClicksWarningLogger)
        view.selectOnMapButtonClicks().subscribeUntilDetach({ router.openLocationPicker() }, DistanceFilterSelectOnMapClicksWarningLogger)
    }
}
