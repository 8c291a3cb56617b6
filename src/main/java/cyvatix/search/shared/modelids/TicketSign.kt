package cyvatix.search.shared.modelids

/**
 * The sign that identifies a ticket in a search's results.
 */
@JvmInline
value class TicketSign(val value: String)
