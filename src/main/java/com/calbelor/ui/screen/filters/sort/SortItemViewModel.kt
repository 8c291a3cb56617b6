package com.calbelor.ui.screen.filters.sort

sealed class SortItemViewModel {

    /** The search's results are in: the sort's [title]; [enabled] when it is not the default order. */
    data class Initialized(val title: String, val enabled: Boolean, val showLocationPin: Boolean) : SortItemViewModel()

    /** Before the results: dimmed, shimmering while the search runs. */
    data class NotInitialized(val title: String, val isLoading: Boolean) : SortItemViewModel()
}
