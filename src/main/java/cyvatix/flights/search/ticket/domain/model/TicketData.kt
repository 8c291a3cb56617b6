package cyvatix.flights.search.ticket.domain.model

/**
 * The ticket the screen shows: its itinerary, the agencies' offers (cheapest first), which offer
 * the user looks at ([selectedOfferType]), the passengers the prices are for, whether it is a
 * charter and the travel restrictions of its route (null when the search has none).
 */
data class TicketData(
    val sign: String,
    val itinerary: List<ItinerarySegment>,
    val offers: List<TicketOffer>,
    val selectedOfferType: TicketOfferType,
    val passengersCount: Int,
    val isCharter: Boolean,
    val travelRestrictions: TicketTravelRestrictions?,
    val directsSchedule: TicketDirectsSchedule?,
) {

    /** The cheapest offer, null when no agency sells the ticket now. */
    val mainOffer: TicketOffer? get() = offers.firstOrNull()

    /** The cheapest offer with checked baggage, if any. */
    val baggageOffer: TicketOffer? get() = offers.firstOrNull { it.hasBaggage }

    /** The offer of [selectedOfferType]; the main one when there is no offer with baggage. */
    val selectedOffer: TicketOffer?
        get() = when (selectedOfferType) {
            TicketOfferType.MAIN -> mainOffer
            TicketOfferType.BAGGAGE -> baggageOffer ?: mainOffer
        }
}
