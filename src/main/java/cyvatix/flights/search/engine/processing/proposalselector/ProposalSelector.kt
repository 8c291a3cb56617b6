package cyvatix.flights.search.engine.processing.proposalselector

import cyvatix.flights.search.engine.model.Proposal

/** Picks the proposal that a ticket shows among its proposals. */
fun interface ProposalSelector {
    operator fun invoke(proposals: List<Proposal>): Proposal
}
