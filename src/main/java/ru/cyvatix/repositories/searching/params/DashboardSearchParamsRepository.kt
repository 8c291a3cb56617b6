package ru.cyvatix.repositories.searching.params

import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.search.SearchDashboard

/**
 * The current search's params as the dashboard started it. The metropolis switch is kept for the
 * results' filters; the params stay the ones the search was started with.
 */
class DashboardSearchParamsRepository(private val searchDashboard: SearchDashboard) : SearchParamsRepository {

    @Volatile
    var useMetropolySearchParams: Boolean = true
        private set

    override fun get(): SearchParams =
        checkNotNull(searchDashboard.currentSearchParams) { "No search has been started" }

    override fun setUseMetropolySearchParams(useMetropoly: Boolean) {
        useMetropolySearchParams = useMetropoly
    }
}
