package com.calbelor.ui.screen.filters

sealed class FiltersViewModel {

    /** The screen's rows. */
    data class Content(val items: List<FiltersItemModel>) : FiltersViewModel()

    /** Whether anything is there to reset. */
    data class FiltersState(val isFiltersInInitialState: Boolean, val isSortInInitialState: Boolean) : FiltersViewModel()

    sealed class FiltersResult : FiltersViewModel() {
        /** The search ended without hotels to filter. */
        object FiltersNotAvailable : FiltersResult()

        /** [numFilteredHotels] of the search's [numHotels] pass the filters. */
        data class FilteredHotelsCount(val numFilteredHotels: Int, val numHotels: Int) : FiltersResult()
    }
}
