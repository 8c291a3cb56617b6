package cyvatix.flights.search.ticket.features.baggage.domain

import cyvatix.flights.search.ticket.domain.model.TicketOffer
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.baggage.BaggageInfoRepository

/** The baggage allowance of a ticket's offer, for the whole ticket and for one of its flights. */
class TicketBaggageInteractor(private val baggageInfoRepository: BaggageInfoRepository) {

    fun getBaggageInfo(proposal: Proposal, offer: TicketOffer): BaggageInfo? =
        baggageInfoRepository.getBaggageInfo(proposal, offer.gateId, offer.hasBaggage)

    fun getFlightBaggageInfo(proposal: Proposal, offer: TicketOffer, segmentIndex: Int, flightIndex: Int): BaggageInfo? =
        baggageInfoRepository.getFlightBaggageInfo(proposal, offer.gateId, offer.hasBaggage, segmentIndex, flightIndex)
}
