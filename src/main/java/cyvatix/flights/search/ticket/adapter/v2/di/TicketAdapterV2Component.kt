package cyvatix.flights.search.ticket.adapter.v2.di

import cyvatix.flights.search.ticket.TicketInitialDependencies

/** The ticket screen's initial dependencies from the v2 engine's search. */
interface TicketAdapterV2Component : TicketInitialDependencies
