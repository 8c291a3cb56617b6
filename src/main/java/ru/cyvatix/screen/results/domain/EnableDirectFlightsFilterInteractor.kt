/*
 * Limits the shared filter set to direct flights and then re-filters the search results with the
 * whole set.
 */
package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.repositories.results.SearchResultsRepository

internal class EnableDirectFlightsFilterInteractor(
    private val filtersRepository: FiltersRepository,
    private val resultsRepository: SearchResultsRepository
) {

    /**
     * The filter is changed as soon as enable is called, not on subscription. Only filterWith runs
     * on the computation scheduler, and results are re-filtered even when no StopOversCountFilter
     * exists.
     */
    fun enable(): Completable {
        val filters = filtersRepository.get()

        // Params 0, 0 allow no stop-overs; IsDirectFilterEnabledInteractor reads this back through
        // endInclusive == 0.
        filters.findFilter(StopOversCountFilter::class.java)
            ?.params = StopOversCountFilterParams(0, 0)

        return resultsRepository
            .filterWith(filters as HeadFilter<Proposal>)
            .subscribeOn(Schedulers.computation())
    }
}
