/*
 * Connects the property types row's view to its interactor while a view is attached. Models are
 * bound on the UI scheduler, and the view's type taps and exclusion check boxes are passed to the
 * interactor, with errors logged as warnings.
 */
package com.calbelor.ui.screen.filters.properties

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/** The property types row: its toggles and check boxes follow the filters; a tap changes them. */
class PropertyTypesFilterPresenter(
    private val interactor: PropertyTypesFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<PropertyTypesFilterContract.View>() {

    override fun attachView(view: PropertyTypesFilterContract.View) {
        super.attachView(view)
        interactor.viewModel().observeOn(rxSchedulers.ui()).subscribeUntilDetach(view::bindTo, Timber::w)
        view.togglePropertyType().subscribeUntilDetach(interactor::togglePropertyType, Timber::w)
        // skip(1) drops the first value from each exclusion stream, so only later values reach the
        // interactor; type taps are forwarded starting from the first one.
        view.toggleExcludeDormitories().skip(1).subscribeUntilDetach(interactor::excludeDormitories, Timber::w)
        view.toggleExcludeSoldOutProperties().skip(1).subscribeUntilDetach(interactor::excludeSoldOutProperties, Timber::w)
    }
}
