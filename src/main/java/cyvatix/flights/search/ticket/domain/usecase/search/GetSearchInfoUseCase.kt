/*
 * Hands out the ticket search info by asking the search info repository on every call, without
 * keeping it.
 */
package cyvatix.flights.search.ticket.domain.usecase.search

import cyvatix.flights.search.ticket.data.repository.SearchInfoRepository
import cyvatix.flights.search.ticket.params.TicketSearchInfo

class GetSearchInfoUseCase(private val repository: SearchInfoRepository) {

    operator fun invoke(): TicketSearchInfo = repository.get()
}
