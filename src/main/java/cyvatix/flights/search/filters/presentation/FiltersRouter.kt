package cyvatix.flights.search.filters.presentation

import cyvatix.common.navigation.AppRouter

/**
 * Navigation from the filters screen.
 */
class FiltersRouter(private val appRouter: AppRouter) {

    /** Back to the results, which then show the applied filters' tickets. */
    fun back() = appRouter.back()
}
