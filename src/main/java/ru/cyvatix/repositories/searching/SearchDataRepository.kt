package ru.cyvatix.repositories.searching

import io.reactivex.Observable
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.SearchData

/**
 * Holds the results of the current v1 search.
 */
interface SearchDataRepository {

    /** The current search data, or null while there is none. */
    val searchData: SearchData?

    /** Emits the search data each time it is replaced. */
    fun observeSearchData(): Observable<SearchData>

    /** Replaces the current search data with [searchData], the search's merged data so far. */
    fun updateSearchData(searchData: SearchData)

    /**
     * Shows [result], the app's head filter applied to the current proposals, as the results,
     * sorted by the current sorting (the developer settings' airline filter switch).
     */
    fun setFiltersResultAndApplySort(result: HeadFilter.Result<Proposal>)
}
