/*
 * Wires the hotel name row when a view attaches: models from the interactor are bound on the UI
 * scheduler, a row tap opens the name picker through the router, and a clear tap resets the name.
 */
package com.calbelor.ui.screen.filters.name

import com.calbelor.ui.screen.filters.FiltersRouter
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter

/** The hotel name row: the name set, a tap opens the name picker, the clear button unsets it. */
class HotelNameFilterPresenter(
    private val router: FiltersRouter,
    private val interactor: HotelNameFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<HotelNameFilterContract.View>() {

    override fun attachView(view: HotelNameFilterContract.View) {
        super.attachView(view)
        interactor.viewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(HotelNameFilterBindFunction(view), HotelNameFilterViewModelErrorLogger)
        // The taps are handled on the thread the view emits them on; each stream ends alone on
        // error, logged by its own logger.
        view.viewClicks().subscribeUntilDetach({ router.openHotelNamePicker() }, HotelNameFilterViewClicksErrorLogger)
        view.clearClicks().subscribeUntilDetach({ interactor.clearName() }, HotelNameFilterClearClicksErrorLogger)
    }
}
