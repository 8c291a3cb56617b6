package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Airport
import cyvatix.flights.search.engine.model.TicketSegment

/** One airport that the tickets leave from or land at; on while the user keeps it chosen. */
class AirportFilter(val airport: Airport) : SerializableFilterWithoutParams<List<TicketSegment>>() {

    override val tag: String = "AirportFilter_${airport.code}"

    override val state: Filter.State = Filter.State.AVAILABLE

    /** 1.0 when some segment leaves from or lands at this airport. */
    override fun match(item: List<TicketSegment>): Double =
        if (item.any { it.flights.first().origin == airport.code || it.flights.last().destination == airport.code }) 1.0 else 0.0

    /** Resetting chooses the airport again. */
    override fun reset() {
        setParams(true)
    }
}
