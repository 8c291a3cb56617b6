package cyvatix.flights.search.ticket.domain.usecase

import cyvatix.flights.search.ticket.data.repository.TicketDataRepository
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase

/** Whether the ticket [sign] is loaded as the screen's current ticket. */
class IsTicketLoadedUseCase(
    private val repository: TicketDataRepository,
    private val getCurrentTicket: GetCurrentTicketUseCase,
) {

    operator fun invoke(sign: String): Boolean = repository.currentTicket != null && getCurrentTicket().sign == sign
}
