package cyvatix.search.shared.modelids

/** Identifies a ticket (its flights) across the chunks of a search. */
data class TicketSign(val value: String)
