/*
 * Wraps a search-result ticket provider so that a proposal already known before the search
 * finishes can be shown at once. At construction, the proposal is handed to the cache if the
 * wrapped provider's filtered list lacks its sign. Ticket streams emit that proposal first.
 * Airports fall back to a lookup built from the proposal's flights. Every other call is passed
 * straight through to the wrapped provider.
 */
package cyvatix.flights.search.ticket.adapter.v1.dataprovider

import cyvatix.flights.search.engine.model.tags.SearchTag
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import io.reactivex.Observable
import ru.cyvatix.api.places.toAirportData
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository

internal class PrefetchedSearchResultTicketDataProvider(
    private val initialProposal: Proposal,
    private val ticketDataProvider: SearchResultTicketDataProvider,
    private val blockingPlacesRepository: BlockingPlacesRepository,
    cachedTicketDataSource: CachedTicketDataSource
) : TicketDataProvider {

    /**
     * The check reads the wrapped provider's filtered list at construction time only, so a ticket
     * that shows up in the results later does not undo the caching.
     */
    init {
        // Cache 'initialProposal' in case it's not available in the search results
        if (!isTicketLoaded(initialProposal.sign)) {
            cachedTicketDataSource.set(initialProposal)
        }
    }

    override fun observeTicket(sign: String): Observable<Proposal> {
        // The sign argument only selects the wrapped stream; initialProposal is always the first
        // item, whatever sign is asked for.
        return ticketDataProvider.observeTicket(sign).startWith(initialProposal)
    }

    override fun changeTicket(sign: String) {
        ticketDataProvider.changeTicket(sign)
    }

    override val ticket: Proposal
        get() = ticketDataProvider.ticket

    override fun filteredTickets(): List<Proposal> = ticketDataProvider.filteredTickets()

    override fun airports(): Map<String, AirportData> {
        // An empty map from the search causes the map to be rebuilt from initialProposal. Any
        // non-empty map is returned as is, even if it lacks some of the proposal's airports.
        return ticketDataProvider.airports().takeIf { it.isNotEmpty() } ?: buildPrefetchedTicketAirports()
    }

    override fun airlines(): Map<String, AirlineData> = ticketDataProvider.airlines()

    override fun gatesInfo(): Map<String, GateData> = ticketDataProvider.gatesInfo()

    override fun searchParams(): SearchParams = ticketDataProvider.searchParams()

    override fun searchTags(): List<SearchTag> = ticketDataProvider.searchTags()

    private fun isTicketLoaded(signature: String): Boolean {
        val tickets = ticketDataProvider.filteredTickets()
        return tickets.isNotEmpty() && tickets.any { it.sign == signature }
    }

    private fun buildPrefetchedTicketAirports(): Map<String, AirportData> = buildMap {
        // Both ends of every flight are looked up, so the trip A→B→C gives three keys; a repeated
        // code overwrites its own earlier entry.
        initialProposal.allFlights.forEach { flight ->
            newEntry(flight.departure)
            newEntry(flight.arrival)
        }
    }

    private fun MutableMap<String, AirportData>.newEntry(iata: String?) {
        if (iata == null) return
        val airport = buildAirportData(iata) ?: return
        this[iata] = airport
    }

    private fun buildAirportData(iata: String): AirportData? {
        return try {
            val place = blockingPlacesRepository.getAirportForIataSync(iata)
            place.toAirportData()
        } catch (e: IllegalStateException) {
            null
        }
    }
}
