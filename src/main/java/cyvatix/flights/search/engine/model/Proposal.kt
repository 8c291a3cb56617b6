package cyvatix.flights.search.engine.model

import cyvatix.search.shared.modelids.GateId
import cyvatix.search.shared.modelids.ProposalId
import cyvatix.shared.price.Price

/**
 * One agency's offer of a ticket: [price] is for all the passengers asked, [pricePerPerson] for each paying one,
 * [unifiedPrice] is [price] in roubles (so proposals of any currency compare); [tariffs] are its fares by id.
 */
interface Proposal {
    val id: ProposalId
    val gateId: GateId
    val price: Price
    val pricePerPerson: Price
    val unifiedPrice: Price
    val tariffs: Map<String, Tariff>
}
