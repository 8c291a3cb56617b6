/*
 * The engine's proposals of a ticket: all held as a mutable list, with main and baggage settable.
 */
package cyvatix.flights.search.engine.processing.internal.model

import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.engine.model.Proposals

internal data class MutableProposals(
    override val all: MutableList<MutableProposal>,
    override var main: Proposal,
    override var baggage: Proposal?,
) : Proposals
