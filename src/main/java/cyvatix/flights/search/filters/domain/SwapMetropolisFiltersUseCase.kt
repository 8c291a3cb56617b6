package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.data.FiltersRepository

/**
 * Switches the results between the whole metropolitan area and the one airport asked.
 */
class SwapMetropolisFiltersUseCase(private val filtersRepository: FiltersRepository) {

    operator fun invoke() {
        filtersRepository.isMetropolis = !filtersRepository.isMetropolis
    }
}
