package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.result.ObserveSearchResultUseCase
import io.reactivex.Observable
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.search.isSearchV2Enabled

/**
 * The current search's tickets each time they change, as copies that filtering may change
 * (the v1 proposals are copied one by one; the v2 tickets are immutable).
 */
class ObserveResultsChangedAndMakeCopyUseCase(
    private val searchDataRepository: SearchDataRepository,
    private val observeSearchResult: ObserveSearchResultUseCase,
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
) {

    operator fun invoke(): Observable<List<*>> =
        if (isSearchV2Enabled()) {
            val sign = lastStartedSearchSignRepository.get()
            if (sign == null) Observable.empty() else observeSearchResult(sign).map<List<*>> { it.tickets.toList() }
        } else {
            searchDataRepository.observeSearchData().map<List<*>> { data -> data.proposals.map { Proposal(it) } }
        }
}
