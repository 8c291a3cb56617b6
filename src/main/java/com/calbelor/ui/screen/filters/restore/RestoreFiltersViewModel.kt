package com.calbelor.ui.screen.filters.restore

sealed class RestoreFiltersViewModel {

    /** Before the search's results: dimmed, shimmering while the search runs. */
    data class NotInitialized(val isLoading: Boolean) : RestoreFiltersViewModel()

    object Initialized : RestoreFiltersViewModel()
}
