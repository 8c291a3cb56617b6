package cyvatix.flights.search.engine.model

import cyvatix.search.shared.modelids.TicketSign
import org.threeten.bp.Duration

/** A ticket: its segments, the time they take in all ([duration], flights and stops) and the agencies' proposals to sell it. */
interface Ticket {
    val sign: TicketSign
    val segments: List<TicketSegment>
    val proposals: Proposals
    val duration: Duration
}
