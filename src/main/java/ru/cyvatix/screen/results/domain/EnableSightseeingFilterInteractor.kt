/*
 * Turns on the sightseeing-layover filter in the shared filter set and re-runs result filtering
 * with the whole set.
 */
package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.SightseeingLayoverFilter
import ru.cyvatix.repositories.results.SearchResultsRepository

internal class EnableSightseeingFilterInteractor(
    private val filtersRepository: FiltersRepository,
    private val resultsRepository: SearchResultsRepository,
) {
    /**
     * The flag is set as soon as enable is called, and subscribing only triggers filterWith on the
     * computation scheduler. If the filter is missing, the set stays unchanged but results are
     * still re-filtered.
     */
    fun enable(): Completable {
        val filters = filtersRepository.get()

        filters.findFilter(SightseeingLayoverFilter::class.java)
            ?.params = true

        return resultsRepository
            .filterWith(filters as HeadFilter<Proposal>)
            .subscribeOn(Schedulers.computation())
    }
}
