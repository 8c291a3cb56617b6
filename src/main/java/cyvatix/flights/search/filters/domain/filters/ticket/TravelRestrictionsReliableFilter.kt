/*
 * Filters out tickets whose tags either the uncertain or the unreliable detector flags. Its
 * availability is decided once, at construction, from the distribution extracted for the search
 * signature, and it does not change afterwards.
 */
package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUncertainUseCase
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUnreliableUseCase
import cyvatix.flights.search.travelrestrictions.distribution.ExtractTicketsRestrictionsDistributionUseCase

/**
 * Once switched on, keeps only the tickets without travel restrictions (neither uncertain nor
 * forbidden); offered when the search [signature]'s tickets are of both kinds.
 */
class TravelRestrictionsReliableFilter(
    signature: SearchSign,
    extractTravelRestrictions: ExtractTicketsRestrictionsDistributionUseCase,
    private val isUncertain: DetectIfTicketUncertainUseCase,
    private val isUnreliable: DetectIfTicketUnreliableUseCase,
) : SerializableFilterWithoutParams<Ticket>() {

    override val tag: String = "TravelRestrictionsReliableFilter"

    /**
     * Example: 5 reliable and 2 uncertain tickets make it AVAILABLE. No reliable tickets, or 5
     * reliable with no uncertain or unreliable ones, make it NOT_AVAILABLE.
     */
    override val state: Filter.State = extractTravelRestrictions(signature).let { distribution ->
        if (distribution.reliable > 0 && distribution.uncertain + distribution.unreliable > 0) {
            Filter.State.AVAILABLE
        } else {
            Filter.State.NOT_AVAILABLE
        }
    }

    /**
     * If either detector flags the ticket's tags, the ticket is rejected. Both detectors see only
     * the tags, not the rest of the ticket.
     */
    override fun match(item: Ticket): Double =
        if (isUncertain(item.tags) || isUnreliable(item.tags)) 0.0 else 1.0
}
