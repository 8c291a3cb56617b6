package cyvatix.flights.search.ticket.adapter.v1.di

import cyvatix.flights.search.ticket.TicketInitialDependencies

/** The ticket screen's initial dependencies from the v1 search. */
interface TicketAdapterV1Component : TicketInitialDependencies
