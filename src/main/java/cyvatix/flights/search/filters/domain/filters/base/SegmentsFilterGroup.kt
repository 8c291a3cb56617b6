package cyvatix.flights.search.filters.domain.filters.base

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterGroup
import cyvatix.flights.search.engine.model.TicketSegment

/** Filters of a ticket's segments (all of them, or only the return one), under their own [tag]. */
class SegmentsFilterGroup(override val tag: String) : FilterGroup<List<TicketSegment>, Filter<List<TicketSegment>>>()
