package cyvatix.flights.search.engine.processing.proposalselector

/** The selector of the engine: the cheapest proposal for all passengers. */
class GetProposalSelectorUseCase {
    operator fun invoke(): ProposalSelector =
        ProposalSelector { proposals -> proposals.minByOrNull { it.price.value } ?: error("A ticket without proposals") }
}
