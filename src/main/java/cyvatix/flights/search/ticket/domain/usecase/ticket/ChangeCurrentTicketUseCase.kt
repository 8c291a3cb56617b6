package cyvatix.flights.search.ticket.domain.usecase.ticket

import cyvatix.flights.search.ticket.data.datasource.TicketDataSource
import cyvatix.flights.search.ticket.data.repository.TicketDataRepository
import cyvatix.flights.search.ticket.params.TicketInitialParams

/**
 * Makes the ticket [sign] (by default the one the screen was opened with) the current one: the
 * data source's provider switches to it and the repository follows its updates. Asking for the
 * sign already current changes nothing, so the offer type picked for it stays.
 */
class ChangeCurrentTicketUseCase(
    private val repository: TicketDataRepository,
    private val getCurrentTicket: GetCurrentTicketUseCase,
    private val hasCurrentTicket: HasCurrentTicketUseCase,
    private val ticketDataSource: TicketDataSource,
    private val initialParams: TicketInitialParams,
) {

    operator fun invoke(sign: String = initialParams.ticketSign) {
        if (hasCurrentTicket() && getCurrentTicket().sign == sign) return
        ticketDataSource.changeTicket(sign)
        repository.changeCurrentTicket(sign)
    }
}
