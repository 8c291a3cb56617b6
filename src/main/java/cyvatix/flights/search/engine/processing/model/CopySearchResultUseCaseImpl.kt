/*
 * Makes a new result from the given one through the factory, then swaps in the given tickets.
 */
package cyvatix.flights.search.engine.processing.model

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.processing.internal.model.MutableSearchResult
import cyvatix.flights.search.engine.processing.result.SearchResultFactory
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase

internal class CopySearchResultUseCaseImpl(
    private val resultFactory: SearchResultFactory,
) : CopySearchResultUseCase {

    override fun invoke(result: SearchResult, tickets: List<Ticket>): SearchResult =
        resultFactory.create(result).also { copy ->
            MutableSearchResult.mutate(copy) {
                // Here this names the copy's list, not the parameter of the same name. Clearing
                // first leaves only the given tickets, whatever the factory put there.
                this.tickets.clear()
                this.tickets.addAll(tickets)
            }
        }
}
