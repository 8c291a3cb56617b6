/*
 * Turns the v1 provider's legacy tickets into the screen's model. Each ticket the provider emits
 * for a sign goes through the mapper, and a ticket change is passed straight to the provider,
 * which then decides what its `ticket` returns.
 */
package cyvatix.flights.search.ticket.adapter.v1

import cyvatix.flights.search.ticket.adapter.v1.mapper.TicketDataV1Mapper
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import cyvatix.flights.search.ticket.data.datasource.TicketDataSource
import cyvatix.flights.search.ticket.domain.model.TicketData
import io.reactivex.Observable

/** The v1 search's tickets that [dataProvider] serves, as [TicketData]. */
internal class TicketDataSourceV1Impl(
    private val dataProvider: TicketDataProvider,
    private val mapper: TicketDataV1Mapper,
) : TicketDataSource {

    override fun observe(sign: String): Observable<TicketData> = dataProvider.observeTicket(sign).map(mapper::map)

    override fun changeTicket(sign: String) = dataProvider.changeTicket(sign)
}
