package cyvatix.flights.search.filters.presentation

/**
 * Opens the filters screen from outside the filters (the results).
 */
interface GlobalFiltersRouter {
    fun openFilters()
}
