/*
 * Drives the hotel name picker on attach: it shows the current name, maps each typed text to
 * suggestions, and on a submitted name sets the filter and tells the view to close.
 */
package com.calbelor.ui.screen.filters.name.picker

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/** The hotel name picker: suggestions as the text changes; a chosen name sets the filter and closes. */
class HotelNamePickerPresenter(
    private val rxSchedulers: RxSchedulers,
    private val interactor: HotelNamePickerContract.Interactor,
) : BasePresenter<HotelNamePickerContract.View>() {

    override fun attachView(view: HotelNamePickerContract.View) {
        super.attachView(view)
        view.bindTo(HotelNamePickerViewModel.Initial(interactor.initialQuery()))
        // The search runs on the thread queryChanges emits on, before observeOn; only binding the
        // results moves to the UI scheduler.
        view.queryChanges()
            .map { interactor.search(it) }
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ view.bindTo(it) }, Timber::w)
        view.querySubmits().subscribeUntilDetach({ name ->
            interactor.applyName(name)
            view.bindTo(HotelNamePickerViewModel.Close)
        }, Timber::w)
    }
}
