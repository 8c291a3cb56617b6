/*
 * Ticket list item holding upsale entries, each with a ticket sign and duration and price deltas
 * kept as strings.
 */
package cyvatix.flights.search.ticket.presentation.adapter.adapteritem

data class TicketUpsalesItem(val upsales: List<Upsale>) : TicketItem {
    data class Upsale(
        val ticketSign: String,
        val durationDelta: String,
        val priceDelta: String
    )
}
