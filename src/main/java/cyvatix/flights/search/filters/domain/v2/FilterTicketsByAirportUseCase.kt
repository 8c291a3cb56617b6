package cyvatix.flights.search.filters.domain.v2

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase
import cyvatix.shared.places.LocationType

/**
 * The last started v2 search's tickets that fly from and to the airports of its params (a city in
 * the params lets every airport of it through).
 */
class FilterTicketsByAirportUseCase(
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
    private val getSearchResult: GetSearchResultUseCase,
    private val getSearchParams: GetSearchParamsUseCase,
) {

    operator fun invoke(): List<Ticket> {
        val sign = lastStartedSearchSignRepository.get() ?: return emptyList()
        val segments = getSearchParams(sign).segments
        return getSearchResult(sign).tickets.filter { ticket ->
            ticket.segments.zip(segments).all { (ticketSegment, searchSegment) ->
                (searchSegment.originType != LocationType.AIRPORT || ticketSegment.flights.first().origin == searchSegment.origin) &&
                    (searchSegment.destinationType != LocationType.AIRPORT || ticketSegment.flights.last().destination == searchSegment.destination)
            }
        }
    }
}
