package ru.cyvatix.repositories.results

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.sorttickets.SortType
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.repositories.searching.SearchDataRepository

/**
 * Serves the current search's proposals, sorted by the current sorting type and filtered by the
 * last head filter given for this search; each new search data, sorting type or filter pushes the
 * new list. A new search (another search id) drops the filter.
 */
class SearchResultsRepository @Suppress("EXPOSED_PARAMETER_TYPE") constructor(
    private val searchDataRepository: SearchDataRepository,
    private val sortingTypeRepository: SortingTypeRepository,
) {

    @Volatile
    private var headFilter: HeadFilter<Proposal>? = null

    @Volatile
    private var filteredSearchId: String? = null

    private val resultsSubject = BehaviorSubject.create<List<Proposal>>()

    init {
        Observable.combineLatest(
            searchDataRepository.observeSearchData(),
            sortingTypeRepository.observeCurrent(),
            { searchData: SearchData, sortType: SortType -> results(searchData, sortType) }
        ).subscribe(resultsSubject::onNext)
    }

    /** The current list, or an empty one while there is no search data. */
    val results: List<Proposal>
        get() = resultsSubject.value ?: emptyList()

    /** Whether a head filter was given for the current search. */
    val isFiltered: Boolean
        get() = headFilter != null && filteredSearchId == searchDataRepository.searchData?.searchId

    fun observeResults(): Observable<List<Proposal>> = resultsSubject.hide()

    /** Keeps the filter for the next search data too and refilters the current one. */
    fun filterWith(filter: HeadFilter<Proposal>): Completable = Completable.fromAction {
        headFilter = filter
        filteredSearchId = searchDataRepository.searchData?.searchId
        searchDataRepository.searchData?.let {
            resultsSubject.onNext(results(it, sortingTypeRepository.current))
        }
    }

    private fun results(searchData: SearchData, sortType: SortType): List<Proposal> {
        val filter = headFilter?.takeIf { filteredSearchId == searchData.searchId }
        // The filters may narrow a proposal's offers (agencies, baggage), so they work on copies.
        val proposals = filter?.apply(searchData.proposals.map(::copy))?.items ?: searchData.proposals
        return proposals.sortedWith(comparator(sortType))
    }

    private fun copy(proposal: Proposal): Proposal = Proposal(proposal).also { it.offers = proposal.offers }

    private fun comparator(sortType: SortType): Comparator<Proposal> = when (sortType) {
        SortType.ByDuration -> compareBy { it.totalDuration }
        SortType.ByRating -> compareByDescending { it.rating }
        SortType.ByDeparture -> compareBy { it.segments.first().flights.first().departureInMinutes }
        SortType.ByArrival -> compareBy { it.segments.first().flights.last().arrivalInMinutes }
        SortType.ByDepartureOnReturn -> compareBy { it.segments.last().flights.first().departureInMinutes }
        SortType.ByArrivalOnReturn -> compareBy { it.segments.last().flights.last().arrivalInMinutes }
        SortType.ByBadge, SortType.ByPrice -> compareBy<Proposal> { it.price }
    }.thenBy { it.price }
}
