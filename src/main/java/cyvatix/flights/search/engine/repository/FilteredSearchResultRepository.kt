package cyvatix.flights.search.engine.repository

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.shared.searchdatasource.LocalSearchSignedDataSource

/** The result of each search as the results' filters leave it. */
class FilteredSearchResultRepository internal constructor() {

    private val dataSource = LocalSearchSignedDataSource<SearchResult>()

    fun set(sign: SearchSign, result: SearchResult) = dataSource.set(sign, result)

    fun get(sign: SearchSign): SearchResult? = dataSource.getOrNull(sign)
}
