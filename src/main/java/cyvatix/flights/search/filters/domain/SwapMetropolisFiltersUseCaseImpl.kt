/*
 * Flips the repository's isMetropolis flag on each call, so two calls bring back the starting
 * value.
 */
package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.data.FiltersRepository

class SwapMetropolisFiltersUseCaseImpl(private val filtersRepository: FiltersRepository) : SwapMetropolisFiltersUseCase {

    override fun invoke() {
        filtersRepository.isMetropolis = !filtersRepository.isMetropolis
    }
}
