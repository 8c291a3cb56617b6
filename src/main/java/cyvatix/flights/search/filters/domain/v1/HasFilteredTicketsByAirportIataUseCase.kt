/*
 * Tells whether the current v1 search holds any proposal that fails isContainsIatas against the
 * params' segments, the check FilterTicketsByAirportUseCase keeps proposals by. With no search
 * data or no proposals it is false.
 */
package cyvatix.flights.search.filters.domain.v1

import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

class HasFilteredTicketsByAirportIataUseCase(
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
) : cyvatix.flights.search.filters.domain.HasFilteredTicketsByAirportIataUseCase {

    override fun invoke(): Boolean {
        val proposals = searchDataRepository.searchData?.proposals ?: return false
        val segments = searchParamsRepository.get().segments
        return proposals.any { !it.isContainsIatas(segments) }
    }
}
