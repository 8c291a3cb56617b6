/*
 * Serves the v2 search engine. The tickets are taken from the result of the last started search.
 * The leg's filters are the departure and arrival time filters that the head filter holds for the
 * leg index.
 */
package cyvatix.flights.search.filters.presentation.segment.details

import cyvatix.common.filters.base.Filter
import cyvatix.flights.search.engine.SearchApi
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.domain.filters.ticket.ArrivalTimeFilter
import cyvatix.flights.search.filters.domain.filters.ticket.DepartureTimeFilter

/** The leg's time filters of the v2 head filter, over the last started search's tickets. */
class SegmentFiltersInteractorV2(filtersRepository: FiltersRepository) : SegmentFiltersInteractor(filtersRepository) {

    /**
     * Without a last search sign, or without a result for it, the list is empty. toList gives a
     * new list of the result's tickets.
     */
    override fun tickets(): List<*> = with(SearchApi.instance) {
        lastStartedSearchSignRepository.get()?.let { searchResultRepository.get(it)?.tickets?.toList() }.orEmpty()
    }

    /**
     * Departure comes first, then arrival. Either one is left out when the head filter has none
     * for the leg, so reset only touches the filters that exist.
     */
    override fun segmentFilters(headFilter: HeadFilter<*>, segment: Int): List<Filter<*>> = listOfNotNull(
        headFilter.findFilter(DepartureTimeFilter::class.java, segment),
        headFilter.findFilter(ArrivalTimeFilter::class.java, segment),
    )
}
