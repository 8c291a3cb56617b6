/*
 * Finds the travel restrictions filter in the head filter that the repository holds, so callers
 * such as the enable use case can switch it on that very filter.
 */
package cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.v2

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.ticket.TravelRestrictionsReliableFilter
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.GetTravelRestrictionsFilterUseCase

/** The travel restrictions filter of the v2 head filter that the filters repository holds. */
class GetTravelRestrictionsFilterUseCaseV2Impl(
    private val filtersRepository: FiltersRepository,
) : GetTravelRestrictionsFilterUseCase {

    /**
     * Throws IllegalStateException when the tree has no TravelRestrictionsReliableFilter. The
     * return type narrows the interface's generic filter type.
     */
    override fun invoke(): TravelRestrictionsReliableFilter =
        checkNotNull(filtersRepository.get().findFilter(TravelRestrictionsReliableFilter::class.java)) {
            "The head filter has no travel restrictions filter"
        }
}
