package cyvatix.flights.search.ticket.features.baggage.domain

import cyvatix.flights.search.ticket.domain.model.TicketOffer
import cyvatix.flights.search.ticket.domain.model.TicketOfferType
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import cyvatix.flights.search.ticket.features.offer.usecase.SelectOfferTypeUseCase

/**
 * "Add baggage": offered when the ticket's cheapest offer has no checked baggage and another offer
 * has; adding it switches the screen (price, buy button) to the cheapest offer with baggage.
 */
class TicketBaggageUpsellInteractor(
    private val selectOfferType: SelectOfferTypeUseCase,
    private val getCurrentTicket: GetCurrentTicketUseCase,
) {

    /** Null when there is nothing to offer: no offer, baggage already in the cheapest one, or no offer with baggage. */
    fun getUpsell(): BaggageUpsell? {
        val ticket = getCurrentTicket()
        val mainOffer = ticket.mainOffer ?: return null
        if (mainOffer.hasBaggage) return null
        val baggageOffer = ticket.baggageOffer ?: return null
        return BaggageUpsell(
            mainOffer = mainOffer,
            baggageOffer = baggageOffer,
            extraPrice = baggageOffer.price - mainOffer.price,
            isAdded = ticket.selectedOfferType == TicketOfferType.BAGGAGE,
        )
    }

    val isBaggageAdded: Boolean
        get() = getCurrentTicket().selectedOfferType == TicketOfferType.BAGGAGE

    /** The switch: adds the baggage when it is not added, takes it off when it is. */
    fun toggleBaggage() {
        selectOfferType(if (isBaggageAdded) TicketOfferType.MAIN else TicketOfferType.BAGGAGE)
    }

    /** [extraPrice]: what the baggage offer costs more, for all passengers. */
    data class BaggageUpsell(
        val mainOffer: TicketOffer,
        val baggageOffer: TicketOffer,
        val extraPrice: Long,
        val isAdded: Boolean,
    )
}
