package cyvatix.flights.search.ticket.data.datasource

import cyvatix.flights.search.ticket.domain.model.TicketData
import io.reactivex.Observable

/** The ticket screen's tickets as [TicketData], from the engine that made the search. */
interface TicketDataSource {

    /** The ticket [sign], again each time the search updates it. */
    fun observe(sign: String): Observable<TicketData>

    /** Makes the ticket [sign] the current one of the source's data provider. */
    fun changeTicket(sign: String)
}
