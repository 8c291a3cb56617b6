/*
 * Toggles between airport and metropolis filtering. It resets the shared head filter, swaps the
 * metropolis filters, stores the resulting isMetropolis flag in the search params and then
 * re-filters the results. Nothing runs until the returned Completable is subscribed, and every
 * step then runs on the computation scheduler.
 */
package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.results.SearchResultsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

internal class SwapAirportFiltersInteractor(
    private val filtersRepository: FiltersRepository,
    private val swapMetropolisFilters: SwapMetropolisFiltersUseCase,
    private val searchParamsRepository: SearchParamsRepository,
    private val resultsRepository: SearchResultsRepository,
) {
    fun swap(): Completable {
        return swapResultsFilters()
            .flatMapCompletable { isMetropolis ->
                updateSearchParams(isMetropolis)
                filterSearchResults()
            }
            .subscribeOn(Schedulers.computation())
    }

    private fun swapResultsFilters(): Single<Boolean> {
        return Single
            .fromCallable {
                // The reset comes before the swap, and isMetropolis is read only after the swap;
                // that value is what reaches the search params.
                getHeadFilter().reset()
                swapMetropolisFilters()
                filtersRepository.isMetropolis
            }
    }

    private fun updateSearchParams(isMetropolis: Boolean) {
        searchParamsRepository.setUseMetropolySearchParams(isMetropolis)
    }

    private fun filterSearchResults(): Completable {
        return resultsRepository.filterWith(getHeadFilter())
    }

    private fun getHeadFilter(): HeadFilter<Proposal> {
        return filtersRepository.get() as HeadFilter<Proposal>
    }
}
