package cyvatix.flights.search.engine.model

import cyvatix.flights.search.engine.model.tags.TicketTag
import cyvatix.search.shared.modelids.TicketSign
import org.threeten.bp.Duration

/**
 * A ticket: its segments, the time they take in all ([duration], flights and stops), the agencies'
 * proposals to sell it and the server's [tags] of it (e.g. its travel restrictions).
 */
interface Ticket {
    val sign: TicketSign
    val segments: List<TicketSegment>
    val proposals: Proposals
    val duration: Duration
    val tags: List<TicketTag>
}
