package cyvatix.flights.search.legacymigrationutils.mapper

import cyvatix.flights.search.engine.model.Proposals
import ru.cyvatix.core.search.`object`.Offer

/** A ticket's v2 offers as the v1 ones: by gate id, then by offer id, in the v2 order. */
class LegacyProposalsMapper(private val proposalMapper: LegacyProposalMapper) {

    fun map(proposals: Proposals, segmentsCount: Int): LinkedHashMap<String, LinkedHashMap<String, Offer>> {
        val offers = LinkedHashMap<String, LinkedHashMap<String, Offer>>()
        proposals.all.forEach { proposal ->
            offers.getOrPut(proposal.gateId.value) { LinkedHashMap() }[proposal.id.value] =
                proposalMapper.map(proposal, segmentsCount)
        }
        return offers
    }
}
