package cyvatix.flights.search.filters.presentation

/**
 * Turns the search's head filter, as the interactor reports it, into the rows of the filters list.
 */
interface FiltersViewStateFactory {
    fun create(filtersInfo: FiltersContract.FiltersInfo): FiltersContract.ViewState
}
