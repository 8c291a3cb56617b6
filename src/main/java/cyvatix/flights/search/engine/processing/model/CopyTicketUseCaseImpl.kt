/*
 * Returns a copy of a ticket whose proposal list is replaced, with the main proposal either picked
 * by the injected ProposalSelector or given by the caller together with an optional baggage
 * proposal. Both overloads work inside MutableTicket.mutate and change only the proposals holder
 * through its copy call, so every other ticket field is carried over.
 */
package cyvatix.flights.search.engine.processing.model

import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.processing.internal.model.MutableProposal
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket
import cyvatix.flights.search.engine.processing.proposalselector.ProposalSelector
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase

internal class CopyTicketUseCaseImpl(
    private val proposalSelector: ProposalSelector,
) : CopyTicketUseCase {

    /**
     * Only elements that are already MutableProposal instances survive the filter, so an empty
     * list, or one with no such elements, gives the selector an empty list; main is whatever the
     * selector returns from the filtered list.
     */
    override operator fun invoke(
        ticket: Ticket,
        proposals: List<Proposal>
    ): Ticket =
        MutableTicket.mutate(ticket) {
            copy(
                proposals =
                    this.proposals.copy(
                        proposals.filterIsInstance<MutableProposal>().toMutableList(),
                    ).also { mutableProposals ->
                        mutableProposals.main =
                            proposalSelector(
                                mutableProposals.all
                            ) as MutableProposal
                    }
            )
        }

    /**
     * Here the list is cast as a whole rather than filtered, and main and baggage are taken from
     * the arguments through MutableProposal.mutate instead of asking the selector.
     */
    override operator fun invoke(
        ticket: Ticket,
        proposals: List<Proposal>,
        mainProposal: Proposal,
        baggageProposal: Proposal?
    ): Ticket =
        MutableTicket.mutate(ticket) {
            copy(
                proposals =
                    this.proposals.copy(
                        proposals.toMutableList() as MutableList<MutableProposal>,
                    )
                        .also { mutableProposals ->
                            mutableProposals.main = MutableProposal.mutate(mainProposal)
                            // A null baggageProposal sets baggage to null, so any baggage proposal
                            // held before is dropped.
                            mutableProposals.baggage = baggageProposal?.let { MutableProposal.mutate(it) }
                        }
            )
        }
}
