package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter

/**
 * Makes [HeadFilter.Result] of the current filters the results that the results screen shows.
 */
interface SaveFilterResultsUseCase {
    operator fun invoke(result: HeadFilter.Result<*>)
}
