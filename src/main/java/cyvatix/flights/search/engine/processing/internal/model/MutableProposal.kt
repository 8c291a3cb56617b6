package cyvatix.flights.search.engine.processing.internal.model

import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.engine.model.Tariff
import cyvatix.search.shared.modelids.GateId
import cyvatix.search.shared.modelids.ProposalId
import cyvatix.shared.price.Price

internal data class MutableProposal(
    override val id: ProposalId,
    override val gateId: GateId,
    override val price: Price,
    override val pricePerPerson: Price,
    override val tariffs: Map<String, Tariff>,
) : Proposal {

    /** Set from the search's currency rates when the result is post-processed. */
    override lateinit var unifiedPrice: Price

    companion object {
        /** The engine's proposals are all of this class. */
        fun mutate(proposal: Proposal): MutableProposal = proposal as MutableProposal
    }
}
