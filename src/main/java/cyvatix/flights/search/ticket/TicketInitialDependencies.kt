package cyvatix.flights.search.ticket

import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import cyvatix.flights.search.ticket.data.datasource.TicketDataSource
import cyvatix.flights.search.ticket.data.datasource.TicketSearchInfoDataSource

/**
 * What the ticket screen is opened with, from the engine that made the search (the v1 or v2
 * adapter): the ticket in the legacy structures, the ticket as [TicketDataSource] serves it, and
 * the search's facts.
 */
interface TicketInitialDependencies {
    fun getTicketDataProvider(): TicketDataProvider
    fun getTicketDataSource(): TicketDataSource
    fun getTicketSearchInfoDataSource(): TicketSearchInfoDataSource
}
