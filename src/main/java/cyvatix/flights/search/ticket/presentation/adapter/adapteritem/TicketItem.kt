package cyvatix.flights.search.ticket.presentation.adapter.adapteritem

/**
 * A row of the ticket screen's list; each kind has its own delegate in [TicketAdapter].
 */
interface TicketItem
