package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Filters [tickets] (the v1 proposals or the v2 tickets of the current search) with [headFilter],
 * off the main thread.
 */
class ApplyFiltersToResultsUseCase {

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(headFilter: HeadFilter<*>, tickets: List<*>): Single<HeadFilter.Result<*>> =
        Single.fromCallable<HeadFilter.Result<*>> { (headFilter as HeadFilter<Any?>).apply(tickets) }
            .subscribeOn(Schedulers.computation())
}
