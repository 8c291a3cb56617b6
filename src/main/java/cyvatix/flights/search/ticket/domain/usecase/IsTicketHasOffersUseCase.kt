package cyvatix.flights.search.ticket.domain.usecase

import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider

/** Whether some agency still sells the current ticket. */
class IsTicketHasOffersUseCase(private val ticketDataProvider: TicketDataProvider) {

    operator fun invoke(): Boolean = !ticketDataProvider.ticket.offers.isNullOrEmpty()
}
