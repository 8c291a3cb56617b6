package cyvatix.flights.search.engine.usecase.result

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase
import io.reactivex.Observable

/** The result of the search [sign] each time its status says it has results (a new chunk, the end). */
class ObserveSearchResultUseCase(
    private val getSearchResult: GetSearchResultUseCase,
    private val observeSearchStatus: ObserveSearchStatusUseCase,
) {

    operator fun invoke(sign: SearchSign): Observable<SearchResult> =
        observeSearchStatus(sign)
            .filter { it.hasResults() }
            .map { getSearchResult(sign) }
}
