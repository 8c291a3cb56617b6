/*
 * Tells whether the last started v2 search holds a ticket that leaves from or lands at another
 * airport than an asked one; only AIRPORT-typed ends count, and with no started search it is
 * false.
 */
package cyvatix.flights.search.filters.domain.v2

import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase
import cyvatix.shared.places.LocationType

class HasFilteredTicketsByAirportIataUseCase(
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
    private val getSearchResult: GetSearchResultUseCase,
    private val getSearchParams: GetSearchParamsUseCase,
) : cyvatix.flights.search.filters.domain.HasFilteredTicketsByAirportIataUseCase {

    override fun invoke(): Boolean {
        val sign = lastStartedSearchSignRepository.get() ?: return false
        val segments = getSearchParams(sign).segments
        // This is the negation of FilterTicketsByAirportUseCase's test, so it is true exactly when
        // that use case drops some ticket. zip stops at the shorter list, and a segment without
        // flights makes first or last throw.
        return getSearchResult(sign).tickets.any { ticket ->
            ticket.segments.zip(segments).any { (ticketSegment, searchSegment) ->
                (searchSegment.originType == LocationType.AIRPORT && ticketSegment.flights.first().origin != searchSegment.origin) ||
                    (searchSegment.destinationType == LocationType.AIRPORT && ticketSegment.flights.last().destination != searchSegment.destination)
            }
        }
    }
}
