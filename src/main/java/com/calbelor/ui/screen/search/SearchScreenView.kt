package com.calbelor.ui.screen.search

import com.calbelor.sdk.model.SearchParams
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** The search screen: the search's params and progress, the gates, list or map, and its dialogs. */
interface SearchScreenView : MvpView {

    fun showIncompleteSearchFiltersMessage()

    fun showIncompleteSearchSortMessage()

    fun showIncompleteSearchMapMessage()

    fun bindSearchParams(searchParams: SearchParams)

    /** From 0 to 1; the bar hides at 1. */
    fun bindProgress(progress: Float)

    /** [skipGates] shows the list instead of the gates while the search runs. */
    fun bindState(state: State, skipGates: Boolean)

    fun observeViewActions(): Observable<ViewAction>

    fun applyFiltersState(isAvailable: Boolean, isActive: Boolean)

    fun bindEmptyResults()

    fun bindError(error: Throwable)
}
