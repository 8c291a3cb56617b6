package cyvatix.flights.search.ticket.features.offer.usecase

import cyvatix.flights.search.ticket.data.repository.TicketDataRepository
import cyvatix.flights.search.ticket.domain.model.TicketOfferType
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase

/** Makes [TicketOfferType] the offer the screen shows and buys; nothing changes when it already is. */
class SelectOfferTypeUseCase(
    private val getCurrentTicket: GetCurrentTicketUseCase,
    private val ticketDataRepository: TicketDataRepository,
) {

    operator fun invoke(offerType: TicketOfferType) {
        if (getCurrentTicket().selectedOfferType != offerType) {
            ticketDataRepository.selectOfferType(offerType)
        }
    }
}
