package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter

/**
 * The head filter of the current search.
 */
interface GetFiltersUseCase {
    operator fun invoke(): HeadFilter<*>
}
