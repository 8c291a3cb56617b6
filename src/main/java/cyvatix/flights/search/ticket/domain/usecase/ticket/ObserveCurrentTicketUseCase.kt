package cyvatix.flights.search.ticket.domain.usecase.ticket

import cyvatix.flights.search.ticket.data.repository.TicketDataRepository
import cyvatix.flights.search.ticket.domain.model.TicketData
import io.reactivex.Observable

/** The current ticket, then each new one (another sign, an update of the search, an offer type picked). */
class ObserveCurrentTicketUseCase(private val repository: TicketDataRepository) {

    operator fun invoke(): Observable<TicketData> = repository.observeCurrentTicket()
}
