package ru.cyvatix.repositories.searching.params

import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.search.SearchInfo

/** The current v1 search's params: those the dashboard started the search with. */
class SearchParamsRepositoryV1Impl(
    private val searchInfo: SearchInfo,
    blockingPlacesRepository: BlockingPlacesRepository,
) : MetropolySearchParamsRepository(blockingPlacesRepository) {

    override fun getStartedSearchParams(): SearchParams =
        checkNotNull(searchInfo.searchParams) { "No search has been started" }
}
