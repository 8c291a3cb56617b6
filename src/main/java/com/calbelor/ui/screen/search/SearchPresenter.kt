package com.calbelor.ui.screen.search

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.params.DestinationData
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * The search screen: follows the app's search (its params, progress and outcome) and turns the
 * user's actions into the switch between list and map and the way back to the search form.
 * Filters, sort and map wait for the results.
 */
class SearchPresenter(
    private val searchRepository: SearchRepository,
    private val filtersRepository: FiltersRepository,
    private val router: SearchRouter,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<SearchScreenView>() {

    // The results' mode survives the view's recreation with the presenter.
    private var resultsState: State.Results = State.Results.List

    override fun attachView(view: SearchScreenView) {
        super.attachView(view)
        searchRepository.searchStream
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(::bindSearch, Timber::w)
        view.observeViewActions().subscribeUntilDetach(::handleViewAction, Timber::w)
    }

    private fun bindSearch(search: Search) {
        view.bindSearchParams(search.initialData.searchParams)
        when (search) {
            is Search.Progress -> {
                // One hotel's prices have no gates screen: its card shows the prices as they come.
                val skipGates = search.initialData.searchParams.destinationData is DestinationData.Hotel
                view.bindState(State.Progress, skipGates)
                view.bindProgress(search.progress)
            }
            is Search.Results -> {
                view.bindProgress(1F)
                if (search.hotels.isEmpty()) {
                    view.bindEmptyResults()
                } else {
                    view.bindState(resultsState, skipGates = false)
                    view.applyFiltersState(isAvailable = filtersRepository.filters != null, isActive = false)
                }
            }
            is Search.Error -> {
                view.bindProgress(1F)
                view.bindError(search.error)
            }
            is Search.Canceled -> view.bindProgress(1F)
        }
    }

    fun handleViewAction(action: ViewAction) {
        val hasResults = searchRepository.searchStream.value is Search.Results
        when (action) {
            ViewAction.OnFiltersClicked -> if (!hasResults) view.showIncompleteSearchFiltersMessage() else router.openFilters()
            ViewAction.OnSortClicked -> if (!hasResults) view.showIncompleteSearchSortMessage() else router.openSortChoice()
            ViewAction.OnStateSwitchClicked -> if (hasResults) {
                resultsState = if (resultsState == State.Results.List) State.Results.Map else State.Results.List
                view.bindState(resultsState, skipGates = false)
            } else {
                view.showIncompleteSearchMapMessage()
            }
            is ViewAction.OnSearchFormRequested -> router.openSearchForm()
            ViewAction.OnBackPressed -> {
                searchRepository.cancelSearch()
                router.openSearchForm()
            }
            is ViewAction.OnDismissSearch -> router.openSearchForm()
        }
    }
}
