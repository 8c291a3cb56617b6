package cyvatix.flights.search.ticket.adapter

/** The ticket adapter's graph: it offers the ticket fragment factory that the app registers. */
interface TicketAdapterComponent : TicketAdapterApi {

    interface Factory {
        fun create(ticketAdapterDependencies: TicketAdapterDependencies): TicketAdapterComponent
    }
}
