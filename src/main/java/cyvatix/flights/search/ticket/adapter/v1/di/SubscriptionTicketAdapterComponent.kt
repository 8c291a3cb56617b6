package cyvatix.flights.search.ticket.adapter.v1.di

import cyvatix.flights.search.ticket.TicketInitialDependencies

/** The ticket screen's initial dependencies from a stored ticket subscription. */
interface SubscriptionTicketAdapterComponent : TicketInitialDependencies
