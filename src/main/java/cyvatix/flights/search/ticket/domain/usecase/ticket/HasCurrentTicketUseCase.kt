/*
 * Tells whether the repository holds a current ticket yet, so GetCurrentTicketUseCase can be
 * called without throwing.
 */
package cyvatix.flights.search.ticket.domain.usecase.ticket

import cyvatix.flights.search.ticket.data.repository.TicketDataRepository

class HasCurrentTicketUseCase(private val repository: TicketDataRepository) {

    operator fun invoke(): Boolean = repository.currentTicket != null
}
