package cyvatix.flights.search.ticket.params

import java.io.Serializable

/**
 * Parameters the ticket screen is opened with: the sign of the ticket to show and where it was
 * opened from. Serializable, so it can travel in fragment arguments.
 */
data class TicketInitialParams(
    val ticketSign: String,
    val source: TicketOpenSource,
) : Serializable
