package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.filters.base.Filter
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.shared.searchparams.Segment
import cyvatix.shared.places.LocationType

/**
 * When the search names airports (not cities) and [isShouldFilterByAirportIata] is set, keeps only
 * the tickets whose each segment leaves from and lands at the searched airports. It is not offered
 * in the list, and the user does not switch it.
 */
class AirportIatasFilter(
    private val segments: List<Segment>,
    private val isShouldFilterByAirportIata: Boolean,
) : Filter<Ticket>() {

    override val tag: String = "AirportIatasFilter"

    override val state: Filter.State = Filter.State.AVAILABLE

    override var isEnabled: Boolean = isShouldFilterByAirportIata

    override fun match(item: Ticket): Double {
        val matches = item.segments.zip(segments).all { (ticketSegment, searchSegment) ->
            val first = ticketSegment.flights.first()
            val last = ticketSegment.flights.last()
            (searchSegment.originType != LocationType.AIRPORT || first.origin == searchSegment.origin) &&
                (searchSegment.destinationType != LocationType.AIRPORT || last.destination == searchSegment.destination)
        }
        return if (matches) 1.0 else 0.0
    }

    override fun reset() = Unit
}
