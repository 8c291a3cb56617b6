package cyvatix.search.shared.modelids

/**
 * The sign that identifies a ticket in a search's results.
 */
data class TicketSign(val value: String)
