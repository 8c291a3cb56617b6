package cyvatix.flights.search.ticket.data.dataprovider

import cyvatix.flights.search.engine.model.tags.SearchTag
import io.reactivex.Observable
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams

/**
 * The ticket screen's source of the ticket in the legacy (v1) structures, with the search data
 * around it: the current [ticket], the search's tickets, its airports, airlines, agencies, params
 * and tags.
 */
interface TicketDataProvider {

    /** The ticket made current by [changeTicket]. */
    val ticket: Proposal

    /** The ticket [sign], again each time the search updates it. */
    fun observeTicket(sign: String): Observable<Proposal>

    /** Makes the ticket [sign] the current one. */
    fun changeTicket(sign: String) {}

    fun filteredTickets(): List<Proposal>

    fun airports(): Map<String, AirportData>

    fun airlines(): Map<String, AirlineData>

    fun gatesInfo(): Map<String, GateData>

    fun searchParams(): SearchParams

    fun searchTags(): List<SearchTag>
}
