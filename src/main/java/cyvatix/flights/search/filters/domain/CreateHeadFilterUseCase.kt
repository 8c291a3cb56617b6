package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter

/**
 * Builds the head filter of the current search's results with the search's filter presets.
 */
interface CreateHeadFilterUseCase {
    operator fun invoke(): HeadFilter<*>
}
