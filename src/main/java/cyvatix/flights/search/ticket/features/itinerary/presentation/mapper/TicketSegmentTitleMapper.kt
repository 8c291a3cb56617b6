/*
 * Builds a segment title from the origin city of the first flight and the destination city of the
 * last flight. The duration is the sum of every step's duration, transfers included, truncated to
 * whole minutes.
 */
package cyvatix.flights.search.ticket.features.itinerary.presentation.mapper

import cyvatix.flights.search.ticket.domain.model.ItinerarySegment
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment.SegmentStep
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentTitleItem
import org.threeten.bp.Duration

class TicketSegmentTitleMapper {

    fun mapSegmentTitle(segment: ItinerarySegment): TicketSegmentTitleItem {
        // This requires a non-empty step list that starts and ends with a flight; otherwise
        // first(), last() or the cast throws.
        val originAirport = (segment.steps.first() as SegmentStep.Flight).origin
        val destinationAirport = (segment.steps.last() as SegmentStep.Flight).destination
        return TicketSegmentTitleItem(
            originCity = originAirport.city.name.default.orEmpty(),
            destinationCity = destinationAirport.city.name.default.orEmpty(),
            duration = segment.steps
                .map { it.duration }
                .fold(Duration.ZERO) { acc, duration -> acc.plus(duration) }
                .toMinutes()
                .toInt()
        )
    }
}
