package cyvatix.flights.search.ticket.features.downgrade

import cyvatix.flights.search.ticket.domain.model.TicketOffer

/**
 * The downgraded gate's offer shown apart from the buy button (its own "buy at the carrier" row):
 * the cheapest downgraded one, unless the selected offer is itself from a downgraded gate (then
 * the screen shows the warning instead).
 */
class GetOverriddenDowngradedOfferUseCase(
    private val getCheapestDowngradedOffer: GetCheapestDowngradedOfferUseCase,
    private val isSelectedOfferFromDowngradedGate: IsSelectedOfferFromDowngradedGateUseCase,
) {

    operator fun invoke(): TicketOffer? =
        if (isSelectedOfferFromDowngradedGate()) null else getCheapestDowngradedOffer()
}
