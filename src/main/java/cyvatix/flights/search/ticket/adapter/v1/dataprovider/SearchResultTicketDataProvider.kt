/*
 * Serves one v1 ticket and the search's dictionaries from the app's search repositories. A ticket
 * is looked up by sign among the current search data's proposals. When the data is missing or no
 * longer holds that sign, the cached proposal is used instead. The current sign starts as the one
 * the screen opened with and moves with changeTicket; `ticket` reads it, while observeTicket takes
 * its sign as an argument. The dictionaries read the data on each call and give empty maps or
 * lists when there is none.
 */
package cyvatix.flights.search.ticket.adapter.v1.dataprovider

import cyvatix.flights.search.engine.model.tags.SearchTag
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import io.reactivex.Observable
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.results.SearchResultsRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * The ticket from the v1 search's results that the app holds: a ticket is looked up by its sign in
 * the search data (the cached one when the data no longer has it), the ticket list is the results
 * as the user filtered and sorted them.
 */
class SearchResultTicketDataProvider(
    private val searchDataRepository: SearchDataRepository,
    private val searchResultsRepository: SearchResultsRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val cachedTicketDataSource: CachedTicketDataSource,
    initialSign: String,
) : TicketDataProvider {

    /**
     * Volatile, so a change made by changeTicket on one thread is seen by the next `ticket` read
     * on another.
     */
    @Volatile
    private var currentSign: String = initialSign

    override val ticket: Proposal
        get() = checkNotNull(find(searchDataRepository.searchData, currentSign)) { "No ticket $currentSign" }

    /**
     * Each emission of search data becomes the ticket with this sign, or nothing. Updates in which
     * neither the data nor the cache hold it are skipped rather than ending the stream.
     */
    override fun observeTicket(sign: String): Observable<Proposal> =
        searchDataRepository.observeSearchData().flatMapMaybe { data ->
            find(data, sign)?.let { io.reactivex.Maybe.just(it) } ?: io.reactivex.Maybe.empty()
        }

    override fun changeTicket(sign: String) {
        currentSign = sign
    }

    override fun filteredTickets(): List<Proposal> = searchResultsRepository.results

    override fun airports(): Map<String, AirportData> = searchDataRepository.searchData?.airports.orEmpty()

    override fun airlines(): Map<String, AirlineData> = searchDataRepository.searchData?.airlines.orEmpty()

    override fun gatesInfo(): Map<String, GateData> = searchDataRepository.searchData?.gatesInfo.orEmpty()

    override fun searchParams(): SearchParams = searchParamsRepository.get()

    override fun searchTags(): List<SearchTag> = searchDataRepository.searchData?.tags.orEmpty()

    private fun find(data: SearchData?, sign: String): Proposal? =
        data?.proposals?.firstOrNull { it.sign == sign } ?: cachedTicketDataSource.get(sign)
}
