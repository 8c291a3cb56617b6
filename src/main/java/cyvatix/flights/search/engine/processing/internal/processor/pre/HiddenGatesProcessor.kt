/*
 * Strips the proposals of hidden gates from each ticket passed through it. A ticket with none
 * hidden, including one with no proposals, passes unchanged. A ticket sold only by hidden gates is
 * added to the result's hidden gates tickets and dropped from the sequence. Any other ticket is
 * copied with only its visible proposals, the main one chosen again among them by the engine's
 * selector, and the baggage one kept only if it is visible.
 */
package cyvatix.flights.search.engine.processing.internal.processor.pre

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.processing.internal.model.MutableSearchResult
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket
import cyvatix.flights.search.engine.processing.internal.processor.Processor
import cyvatix.flights.search.engine.processing.proposalselector.GetProposalSelectorUseCase

/**
 * Drops the proposals of the [model]'s hidden gates from a ticket; a ticket that only hidden gates
 * sell leaves the list for the model's hidden gates tickets.
 */
internal class HiddenGatesProcessor(private val model: SearchResult) : Processor<Ticket> {

    private val selector = GetProposalSelectorUseCase()()

    override fun process(item: Ticket): Ticket? {
        // A gate missing from the result's gates counts as visible, since the null lookup is not
        // true.
        val visible = item.proposals.all.filter { model.gates[it.gateId]?.isHidden != true }
        return when {
            visible.size == item.proposals.all.size -> item
            visible.isEmpty() -> {
                MutableSearchResult.mutate(model) { hiddenGatesTickets.add(item) }
                null
            }
            else -> MutableTicket.mutate(item) {
                copy(proposals = proposals.copy(
                    all = proposals.all.filter { it in visible }.toMutableList(),
                    main = selector(visible),
                    baggage = proposals.baggage?.takeIf { it in visible },
                ))
            }
        }
    }
}
