package cyvatix.flights.search.engine.processing.internal.model

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.search.shared.modelids.TicketSign

internal data class MutableTicket(
    override val sign: TicketSign,
    override val segments: List<TicketSegment>,
    override val proposals: MutableProposals,
) : Ticket {
    companion object {
        /** The ticket that [block] makes of [ticket] (the engine's tickets are all of this class). */
        fun mutate(ticket: Ticket, block: MutableTicket.() -> MutableTicket): Ticket = (ticket as MutableTicket).block()
    }
}
