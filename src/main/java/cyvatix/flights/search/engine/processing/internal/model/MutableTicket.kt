package cyvatix.flights.search.engine.processing.internal.model

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.engine.model.tags.TicketTag
import cyvatix.search.shared.modelids.TicketSign
import org.threeten.bp.Duration

internal data class MutableTicket(
    override val sign: TicketSign,
    override val segments: List<TicketSegment>,
    override val proposals: MutableProposals,
    override val tags: List<TicketTag> = emptyList(),
) : Ticket {

    /**
     * Each segment's flights and the stops between them (a stop from one flight's local arrival to
     * the next one's local departure, both at the stop's city).
     */
    override val duration: Duration
        get() = segments.fold(Duration.ZERO) { total, segment ->
            segment.flights.zipWithNext { from, to -> Duration.between(from.arrival, to.departure) }
                .fold(segment.flights.fold(total) { sum, flight -> sum.plus(flight.duration) }, Duration::plus)
        }

    companion object {
        /** The ticket that [block] makes of [ticket] (the engine's tickets are all of this class). */
        fun mutate(ticket: Ticket, block: MutableTicket.() -> MutableTicket): Ticket = (ticket as MutableTicket).block()
    }
}
