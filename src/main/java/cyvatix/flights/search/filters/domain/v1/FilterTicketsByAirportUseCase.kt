package cyvatix.flights.search.filters.domain.v1

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * The current v1 search's proposals that fly from and to the airports of the current params (a
 * city in the params lets every airport of it through, so with the metropolis on all pass).
 */
class FilterTicketsByAirportUseCase(
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
) {

    operator fun invoke(): List<Proposal> {
        val proposals = searchDataRepository.searchData?.proposals ?: return emptyList()
        val segments = searchParamsRepository.get().segments
        return proposals.filter { it.isContainsIatas(segments) }
    }
}
