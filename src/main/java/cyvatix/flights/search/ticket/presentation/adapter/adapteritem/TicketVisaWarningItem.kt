/*
 * Ticket list item holding a set of countyCodes, so duplicate codes collapse; the companion object
 * is empty.
 */
package cyvatix.flights.search.ticket.presentation.adapter.adapteritem

data class TicketVisaWarningItem(val countyCodes: Set<String>) : TicketItem {
    companion object
}
