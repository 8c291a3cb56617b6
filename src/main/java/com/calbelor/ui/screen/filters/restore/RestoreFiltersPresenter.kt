/*
 * Drives the restore row from the search repository while a view is attached. Each search state
 * becomes a model that is bound on the UI scheduler, and any view action asks the filters
 * interactor to restore the last filters.
 */
package com.calbelor.ui.screen.filters.restore

import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.FiltersInteractor
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter

/** The "restore last filters" row: usable once the search's results are in; a tap restores them. */
class RestoreFiltersPresenter(
    private val filtersInteractor: FiltersInteractor,
    private val searchRepository: SearchRepository,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<RestoreFiltersContract.View>() {

    override fun attachView(view: RestoreFiltersContract.View) {
        super.attachView(view)
        val bind = BindRestoreFiltersFunction(view)
        // Search.Results gives Initialized, Search.Progress gives NotInitialized with loading on,
        // and any other state gives NotInitialized with loading off.
        searchRepository.searchStream
            .map { search ->
                if (search is Search.Results) {
                    RestoreFiltersViewModel.Initialized
                } else {
                    RestoreFiltersViewModel.NotInitialized(isLoading = search is Search.Progress)
                }
            }
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ bind(it) }, { WarnRestoreFiltersErrorFunction(it) })
        // The action's value is not inspected, so any action triggers the restore.
        view.observeViewActions().subscribeUntilDetach({ filtersInteractor.restoreLastFilters() }, { WarnRestoreFiltersViewActionsErrorFunction(it) })
    }
}
