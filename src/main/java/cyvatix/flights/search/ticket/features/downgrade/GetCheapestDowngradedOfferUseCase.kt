/*
 * Finds the lowest-priced offer of the current ticket whose gate is in the downgrade options' list
 * of gate ids.
 */
package cyvatix.flights.search.ticket.features.downgrade

import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase
import cyvatix.flights.search.ticket.domain.model.TicketOffer
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase

/** The current ticket's cheapest offer from a downgraded gate; null when no downgraded gate sells it. */
class GetCheapestDowngradedOfferUseCase(
    private val getGatesDowngradeOptions: GetGatesDowngradeOptionsUseCase,
    private val getCurrentTicket: GetCurrentTicketUseCase,
) {

    operator fun invoke(): TicketOffer? {
        val downgradedGateIds = getGatesDowngradeOptions().downgradedGateIds
        // The empty list returns before getCurrentTicket is called, so no current ticket is needed
        // then and nothing throws.
        if (downgradedGateIds.isEmpty()) return null
        // Example: downgraded offers priced 500 and 300 give the 300 one; with equal prices, the
        // first in the offers' order wins.
        return getCurrentTicket().offers
            .filter { it.gateId in downgradedGateIds }
            .minByOrNull { it.price }
    }
}
