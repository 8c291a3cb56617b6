package cyvatix.flights.search.ticket.presentation.adapter.adapteritem.provider

import cyvatix.flights.search.ticket.domain.model.ItinerarySegment
import cyvatix.flights.search.ticket.domain.model.TicketData
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import cyvatix.flights.search.ticket.features.downgrade.GetOverriddenDowngradedOfferUseCase
import cyvatix.flights.search.ticket.features.downgrade.IsSelectedOfferFromDowngradedGateUseCase
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketDowngradedGateItem
import cyvatix.flights.search.ticket.presentation.util.TicketPriceFormatter

/**
 * The row of a downgraded gate (the carrier selling on its own terms): a warning when the offer
 * shown is that gate's, otherwise its cheapest offer to buy apart; null when no such gate sells
 * the ticket. The logo is the first flight's carrier's.
 */
class DowngradedGateItemProvider(
    private val getCurrentTicket: GetCurrentTicketUseCase,
    private val getOverriddenDowngradedOffer: GetOverriddenDowngradedOfferUseCase,
    private val isSelectedOfferFromDowngradedGate: IsSelectedOfferFromDowngradedGateUseCase,
    private val ticketPriceFormatter: TicketPriceFormatter,
) {

    operator fun invoke(): TicketDowngradedGateItem? {
        val ticket = getCurrentTicket()
        val carrierIata = ticket.firstCarrierIata()
        if (isSelectedOfferFromDowngradedGate()) {
            val offer = ticket.selectedOffer ?: return null
            return TicketDowngradedGateItem.Warning(carrierIata = carrierIata, carrierName = offer.gateName)
        }
        val offer = getOverriddenDowngradedOffer() ?: return null
        return TicketDowngradedGateItem.Offer(
            offerCode = offer.gateId,
            price = ticketPriceFormatter.format(offer.price),
            carrierIata = carrierIata,
            carrierName = offer.gateName,
        )
    }

    private fun TicketData.firstCarrierIata(): String =
        itinerary.asSequence()
            .flatMap { it.steps.asSequence() }
            .filterIsInstance<ItinerarySegment.SegmentStep.Flight>()
            .firstOrNull()?.carrier?.iata.orEmpty()
}
