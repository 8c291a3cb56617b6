package cyvatix.flights.search.ticket.data.datasource

import cyvatix.flights.search.ticket.params.TicketSearchInfo

/** The facts of the search the ticket comes from. */
interface TicketSearchInfoDataSource {
    fun get(): TicketSearchInfo
}
