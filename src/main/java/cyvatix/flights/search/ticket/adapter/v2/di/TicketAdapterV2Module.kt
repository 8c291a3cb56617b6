package cyvatix.flights.search.ticket.adapter.v2.di

import cyvatix.flights.search.ticket.params.TicketInitialParams

/** What the v2 ticket screen is opened with: its params. */
class TicketAdapterV2Module(private val initialParams: TicketInitialParams) {

    fun provideTicketInitialParams(): TicketInitialParams = initialParams
}
