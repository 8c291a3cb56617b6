/*
 * Opens the filters screen through AppRouter, creating a fresh FiltersFragment on every call.
 */
package cyvatix.flights.search.filters.presentation

import cyvatix.common.navigation.AppRouter

class GlobalFiltersRouterImpl(private val appRouter: AppRouter) : GlobalFiltersRouter {

    override fun openFilters() {
        appRouter.openScreen(FiltersFragment.create())
    }
}
