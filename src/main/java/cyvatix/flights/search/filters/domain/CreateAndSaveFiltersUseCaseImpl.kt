/*
 * Chooses the metropolis mode for a new search, then installs a fresh head filter.
 */
package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.data.FiltersRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

class CreateAndSaveFiltersUseCaseImpl(
    private val createHeadFilter: CreateHeadFilterUseCase,
    private val hasFilteredTicketsByAirportIata: HasFilteredTicketsByAirportIataUseCase,
    private val searchParamsRepository: SearchParamsRepository,
    private val filtersRepository: FiltersRepository,
    private val countTickets: CountTicketsUseCase,
) : CreateAndSaveFiltersUseCase {

    override fun invoke() {
        // The counts read the params as asked, so the airports asked are counted before the
        // metropolis switch is set.
        searchParamsRepository.setUseMetropolySearchParams(false)
        // Metropolis only when the asked airports have no tickets but the city has others. For
        // example, 0 tickets at the asked airport and 5 at another city airport give a check of
        // true and a count of 0, so the result is true. countTickets() is skipped when the check
        // is false.
        val isMetropolis = hasFilteredTicketsByAirportIata() && countTickets() == 0
        filtersRepository.isMetropolis = isMetropolis
        searchParamsRepository.setUseMetropolySearchParams(isMetropolis)
        // Built last, after both metropolis switches are set.
        filtersRepository.set(createHeadFilter())
    }
}
