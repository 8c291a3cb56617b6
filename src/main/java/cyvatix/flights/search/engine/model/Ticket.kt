package cyvatix.flights.search.engine.model

import cyvatix.search.shared.modelids.TicketSign

/** A ticket: its segments and the agencies' proposals to sell it. */
interface Ticket {
    val sign: TicketSign
    val segments: List<TicketSegment>
    val proposals: Proposals
}
