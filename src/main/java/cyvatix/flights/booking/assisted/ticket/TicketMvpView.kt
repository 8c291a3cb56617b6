package cyvatix.flights.booking.assisted.ticket

import cyvatix.flights.booking.assisted.ticket.model.TicketItem

/**
 * The assisted booking's ticket details: the rows of every segment.
 */
interface TicketMvpView {
    fun showTicket(items: List<TicketItem>)
}
