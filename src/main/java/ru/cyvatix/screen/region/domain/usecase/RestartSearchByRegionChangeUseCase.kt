package ru.cyvatix.screen.region.domain.usecase

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.search.SearchDashboard

/** After a region change, runs the search made last again, so its results are the new region's. */
class RestartSearchByRegionChangeUseCase(
    private val searchDashboard: SearchDashboard,
    private val searchParamsRepository: SearchParamsRepository,
) {

    /** Whether there was a search to run again. */
    operator fun invoke(): Boolean {
        if (searchDashboard.currentSearchParams == null) return false
        searchDashboard.startSearch(searchParamsRepository.get(), SearchSource.SearchForm)
        return true
    }
}
