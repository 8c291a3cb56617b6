/*
 * Wraps the given ticket filters in a group tagged TicketFilters, registering them as children
 * once, at construction, in the given order.
 */
package cyvatix.flights.search.filters.domain.filters.base

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterGroup
import cyvatix.flights.search.engine.model.Ticket

/** The filters of a whole ticket. */
class TicketFilterGroup(filters: List<Filter<Ticket>>) : FilterGroup<Ticket, Filter<Ticket>>() {

    override val tag: String = "TicketFilters"

    init {
        setChildFilters(filters)
    }
}
