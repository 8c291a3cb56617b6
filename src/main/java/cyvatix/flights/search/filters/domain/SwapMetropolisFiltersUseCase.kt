package cyvatix.flights.search.filters.domain

/**
 * Switches the results between the whole metropolitan area and the one airport asked.
 */
interface SwapMetropolisFiltersUseCase {
    operator fun invoke()
}
