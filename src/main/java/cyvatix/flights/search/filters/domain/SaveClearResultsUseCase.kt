/*
 * Rebuilds the unfiltered ticket list from the engine in use and passes it to
 * SaveFilterResultsUseCase as the new result.
 */
package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.search.isSearchV2Enabled

/**
 * Makes all the current search's tickets the results again (the filters were reset).
 */
class SaveClearResultsUseCase(
    private val searchDataRepository: SearchDataRepository,
    private val saveFilterResults: SaveFilterResultsUseCase,
    private val getSearchResult: GetSearchResultUseCase,
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
) {

    operator fun invoke() {
        val items = if (isSearchV2Enabled()) {
            // With no last started search this gives null, which is saved as an empty list; a sign
            // with no result makes GetSearchResultUseCase throw.
            lastStartedSearchSignRepository.get()?.let { getSearchResult(it).tickets }
        } else {
            // Null when no search data is loaded, which is likewise saved as an empty list.
            searchDataRepository.searchData?.proposals
        }
        saveFilterResults(HeadFilter.Result(items ?: emptyList(), false))
    }
}
