/*
 * Hands out the data source's search info on each get(), without caching.
 */
package cyvatix.flights.search.ticket.data.repository

import cyvatix.flights.search.ticket.data.datasource.TicketSearchInfoDataSource
import cyvatix.flights.search.ticket.params.TicketSearchInfo

class SearchInfoRepository(private val dataSource: TicketSearchInfoDataSource) {

    fun get(): TicketSearchInfo = dataSource.get()
}
