package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.InvertedFilterGroup
import cyvatix.flights.search.engine.model.Airport
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator
import cyvatix.shared.places.LocationIata

/**
 * The airports of departure and arrival of the tickets' segments; a ticket that leaves from or lands
 * at an airport the user has taken off is rejected.
 */
class AirportsFilterGroup(items: List<AirportFilter>) : InvertedFilterGroup<List<TicketSegment>, AirportFilter>() {

    override val tag: String = "AirportsFilterGroup"

    /** One airport only leaves nothing to choose. */
    override val state: Filter.State = if (items.size > 1) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    init {
        setChildFilters(items)
    }

    override val isEnabled: Boolean
        get() = enabledFilters().size != childFilters.size

    override fun match(item: List<TicketSegment>): Double =
        if (childFilters.any { !it.isEnabled && it.match(item) != 0.0 }) 0.0 else 1.0

    class Creator(private val airports: Map<LocationIata, Airport>) : FilterCreator<List<TicketSegment>> {

        private val codes = linkedSetOf<LocationIata>()

        fun record(data: List<TicketSegment>) {
            data.forEach { segment ->
                codes += segment.flights.first().origin
                codes += segment.flights.last().destination
            }
        }

        override fun create(presets: Map<String, String>): AirportsFilterGroup =
            AirportsFilterGroup(codes.mapNotNull { airports[it] }.sortedBy { it.name }.map(::AirportFilter))
    }
}
