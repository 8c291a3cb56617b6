package cyvatix.flights.search.engine.usecase.result

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.repository.SearchResultRepository

/** The latest result of the search [sign]; fails when the search has no result yet. */
class GetSearchResultUseCase(private val searchResultRepository: SearchResultRepository) {

    operator fun invoke(sign: SearchSign): SearchResult =
        checkNotNull(searchResultRepository.get(sign)) { "No search result for search $sign" }
}
