/*
 * Serves the v1 search engine. The tickets are the current search data's proposals, each wrapped
 * in a new Proposal. The leg's filters are the one SegmentFilters entry of an open-jaw head
 * filter.
 */
package cyvatix.flights.search.filters.presentation.segment.details

import cyvatix.common.filters.base.Filter
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.filters.domain.openjaw.OpenJawHeadFilter

/** The leg's [ru.cyvatix.repositories.filters.domain.openjaw.SegmentFilters] of the v1 open-jaw head filter. */
class SegmentFiltersInteractorV1(filtersRepository: FiltersRepository) : SegmentFiltersInteractor(filtersRepository) {

    /**
     * With no search data, or no proposals, the list is empty.
     */
    override fun tickets(): List<*> =
        AppComponent.get().searchDataRepository().searchData?.proposals.orEmpty().map { Proposal(it) }

    /**
     * Any head filter that is not an OpenJawHeadFilter gives an empty list, so reset then does
     * nothing.
     */
    override fun segmentFilters(headFilter: HeadFilter<*>, segment: Int): List<Filter<*>> =
        listOfNotNull((headFilter as? OpenJawHeadFilter)?.segmentFilters?.get(segment))
}
