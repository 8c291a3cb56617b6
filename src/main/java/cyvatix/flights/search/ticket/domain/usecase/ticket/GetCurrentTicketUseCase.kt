package cyvatix.flights.search.ticket.domain.usecase.ticket

import cyvatix.flights.search.ticket.data.repository.TicketDataRepository
import cyvatix.flights.search.ticket.domain.model.TicketData

/** The ticket the screen shows; throws before [ChangeCurrentTicketUseCase] has loaded one. */
class GetCurrentTicketUseCase(private val repository: TicketDataRepository) {

    operator fun invoke(): TicketData = checkNotNull(repository.currentTicket) { "No current ticket yet" }
}
