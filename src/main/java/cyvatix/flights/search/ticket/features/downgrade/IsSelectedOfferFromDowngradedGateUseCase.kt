package cyvatix.flights.search.ticket.features.downgrade

import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase

/** Whether the offer the user looks at (cheapest, or cheapest with baggage) is sold by a downgraded gate. */
class IsSelectedOfferFromDowngradedGateUseCase(
    private val getCurrentTicket: GetCurrentTicketUseCase,
    private val getGatesDowngradeOptions: GetGatesDowngradeOptionsUseCase,
) {

    operator fun invoke(): Boolean {
        val selectedOffer = getCurrentTicket().selectedOffer ?: return false
        return selectedOffer.gateId in getGatesDowngradeOptions().downgradedGateIds
    }
}
