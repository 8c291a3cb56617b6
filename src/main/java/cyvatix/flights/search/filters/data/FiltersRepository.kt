package cyvatix.flights.search.filters.data

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter

/**
 * Holds the head filter of the current search.
 */
interface FiltersRepository {

    fun get(): HeadFilter<*>

    fun set(filter: HeadFilter<*>)
}
