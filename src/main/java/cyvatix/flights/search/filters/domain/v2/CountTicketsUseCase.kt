/*
 * Counts the last started v2 search's tickets that fly from and to the asked airports, or 0 when
 * no search has started.
 */
package cyvatix.flights.search.filters.domain.v2

import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase

class CountTicketsUseCase(
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
    private val getSearchResult: GetSearchResultUseCase,
    private val filterTicketsByAirport: FilterTicketsByAirportUseCase,
) : cyvatix.flights.search.filters.domain.CountTicketsUseCase {

    override fun invoke(): Int {
        val sign = lastStartedSearchSignRepository.get() ?: return 0
        // An empty result gives 0 without running the airport filter, which fetches the sign and
        // result again itself.
        return if (getSearchResult(sign).tickets.isEmpty()) 0 else filterTicketsByAirport().size
    }
}
