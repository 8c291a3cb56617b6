package ru.cyvatix.screen.flightinfo.view.delegates.baggage

import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider

/** The ticket's facts the baggage row needs. */
class FlightBaggageInteractor(
    private val ticketDataProvider: TicketDataProvider
) {

    /** The passengers of the ticket's search. */
    fun passengersCount(): Int = ticketDataProvider.searchParams().passengers.passengersCount
}
