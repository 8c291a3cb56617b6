package cyvatix.flights.search.engine.usecase.model

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult

/** A result like [result] with other tickets (e.g. the filtered ones). */
interface CopySearchResultUseCase {
    operator fun invoke(result: SearchResult, tickets: List<Ticket>): SearchResult
}
