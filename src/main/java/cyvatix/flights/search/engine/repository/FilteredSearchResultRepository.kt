/*
 * Holds one filtered result per search sign, set and read from outside, until the search's scope
 * closes.
 */
package cyvatix.flights.search.engine.repository

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.scope.SearchScopeObserver
import cyvatix.flights.search.shared.searchdatasource.LocalSearchSignedDataSource

/** The result of each search as the results' filters leave it. */
class FilteredSearchResultRepository internal constructor() : SearchScopeObserver {

    private val dataSource = LocalSearchSignedDataSource<SearchResult>()

    fun set(sign: SearchSign, result: SearchResult) = dataSource.set(sign, result)

    fun get(sign: SearchSign): SearchResult? = dataSource.getOrNull(sign)

    override fun onSearchScopeClosed(sign: SearchSign) {
        // Removes the sign's entry and calls onComplete on it. A sign that was never set leaves
        // nothing to complete.
        dataSource.storage.remove(sign)?.onComplete()
    }
}
