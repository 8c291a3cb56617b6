package cyvatix.flights.search.filters.data

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import io.reactivex.Observable

/**
 * Holds the head filter of the current search.
 */
interface FiltersRepository {

    /** Whether the results show the whole metropolitan area instead of the one airport asked. */
    var isMetropolis: Boolean

    fun get(): HeadFilter<*>

    fun set(filter: HeadFilter<*>)

    /** Emits the head filter held now (if any) and each one set after. */
    fun observe(): Observable<HeadFilter<*>>
}
