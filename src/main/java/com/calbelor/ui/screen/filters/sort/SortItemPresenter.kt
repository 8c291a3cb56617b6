package com.calbelor.ui.screen.filters.sort

import com.calbelor.ui.screen.filters.FiltersRouter
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter

/** The sort row: a tap opens the sort's choice, the tag's reset goes back to the default order. */
class SortItemPresenter(
    private val router: FiltersRouter,
    private val interactor: SortItemContract.Interactor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<SortItemContract.View>() {

    override fun attachView(view: SortItemContract.View) {
        super.attachView(view)
        interactor.viewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(SortItemBindFunction(view), SortItemErrorLogger)
        view.viewClicks().subscribeUntilDetach({ router.openSortChoice() }, SortItemClicksErrorLogger)
        view.filterTagClicks().subscribeUntilDetach({ interactor.resetSort() }, SortItemTagClicksErrorLogger)
    }
}
