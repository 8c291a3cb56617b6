package com.calbelor.ui.screen.filters

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * The filters screen: its rows, the reset button's state, the count of hotels that pass; resets
 * the filters (and on phones the sort), "show N hotels" goes back to the results.
 */
class FiltersPresenter(
    private val interactor: FiltersInteractor,
    private val router: FiltersRouter,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<FiltersContract.View>() {

    override fun attachView(view: FiltersContract.View) {
        super.attachView(view)
        interactor.viewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::w)
        view.resetFiltersClicks().subscribeUntilDetach({ interactor.resetFilters() }, Timber::w)
        view.resetFiltersAndSortClicks().subscribeUntilDetach({ interactor.resetFiltersAndSort() }, Timber::w)
        view.showHotelsClicks().subscribeUntilDetach({ router.close() }, Timber::w)
    }
}
