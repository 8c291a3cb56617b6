package cyvatix.flights.search.legacymigrationutils.mapper

import cyvatix.flights.search.engine.model.Proposal
import kotlin.math.roundToLong
import ru.cyvatix.core.search.`object`.Offer

/** A v2 offer as the v1 one: its price and currency, the price in roubles, its id and baggage. */
class LegacyProposalMapper(private val baggageMapper: LegacyBaggageMapper) {

    fun map(proposal: Proposal, segmentsCount: Int): Offer = Offer().apply {
        price = proposal.price.value
        currency = proposal.price.currency.code
        unifiedPrice = proposal.unifiedPrice.value.roundToLong()
        url = proposal.id.value.toLongOrNull() ?: proposal.id.value.hashCode().toLong()
        baggageInfo = baggageMapper.map(proposal.tariffs, segmentsCount)
    }
}
