/*
 * Serves the ticket screen's data from the v2 engine by mapping its tickets, airports, airlines
 * and gates to the legacy structures with LegacyTicketMapper. Every read goes through result(), so
 * each call sees the current result and nothing is cached except currentSign. changeTicket only
 * moves currentSign, which the ticket getter reads; observeTicket follows the sign passed to it
 * instead.
 */
package cyvatix.flights.search.ticket.adapter.v2.dataprovider

import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.model.tags.SearchTag
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import io.reactivex.Maybe
import io.reactivex.Observable
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * The ticket from the result of the v2 engine's search started last, in the legacy structures
 * ([LegacyTicketMapper]); the ticket is looked up by its sign again at each status of the search.
 */
class SearchResultV2TicketDataProvider(
    private val searchRepository: SearchRepository,
    private val searchResultRepository: SearchResultRepository,
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
    private val searchParamsRepository: SearchParamsRepository,
    initialSign: String,
) : TicketDataProvider {

    /**
     * Volatile, so a sign that changeTicket sets on one thread is seen when the ticket getter runs
     * on another.
     */
    @Volatile
    private var currentSign: String = initialSign

    /**
     * Throws IllegalStateException when no search was started, it has no result, or no ticket has
     * currentSign. For example, after changeTicket("X") with no ticket X, this throws instead of
     * returning null.
     */
    override val ticket: Proposal
        get() = checkNotNull(find(result(), currentSign)) { "No ticket $currentSign" }

    override fun observeTicket(sign: String): Observable<Proposal> {
        // The search sign is read once, at the call. With no started search the stream completes
        // at once, and a search started later is not followed.
        val searchSign = lastStartedSearchSignRepository.get() ?: return Observable.empty()
        // startWith(Unit) makes the first lookup happen at subscription, before any status
        // arrives. A status where the result or the ticket is missing emits nothing. A ticket at
        // price 5000 with 3 offers repeated as 5000 with 3 offers is dropped, but 5000 with 4
        // offers is emitted.
        return searchRepository.observeStatus(searchSign).map { Unit }.startWith(Unit)
            .flatMapMaybe { find(searchResultRepository.get(searchSign), sign)?.let { Maybe.just(it) } ?: Maybe.empty() }
            .distinctUntilChanged { a, b -> a.sign == b.sign && a.price == b.price && a.offers.size == b.offers.size }
    }

    /**
     * Only the ticket getter reads this; running observeTicket streams keep their own sign.
     */
    override fun changeTicket(sign: String) {
        currentSign = sign
    }

    /**
     * Returns an empty list when there is no started search or result.
     */
    override fun filteredTickets(): List<Proposal> = result()?.tickets.orEmpty().map(LegacyTicketMapper::proposal)

    /**
     * This map and the next two are empty when there is no started search or it has no result yet.
     */
    override fun airports(): Map<String, AirportData> = result()?.let(LegacyTicketMapper::airports).orEmpty()

    override fun airlines(): Map<String, AirlineData> = result()?.let(LegacyTicketMapper::airlines).orEmpty()

    override fun gatesInfo(): Map<String, GateData> = result()?.let(LegacyTicketMapper::gates).orEmpty()

    /**
     * Read from the params repository, not the v2 result, so it works before any result exists.
     */
    override fun searchParams(): SearchParams = searchParamsRepository.get()

    override fun searchTags(): List<SearchTag> = result()?.tags.orEmpty()

    /**
     * Re-reads the last started sign on each call, so once a new search starts, every reader
     * switches to its result.
     */
    private fun result(): SearchResult? = lastStartedSearchSignRepository.get()?.let(searchResultRepository::get)

    /**
     * Only the first ticket whose sign value matches is mapped.
     */
    private fun find(result: SearchResult?, sign: String): Proposal? =
        result?.tickets?.firstOrNull { it.sign.value == sign }?.let(LegacyTicketMapper::proposal)
}
