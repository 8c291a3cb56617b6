/*
 * Counts the current v1 search's proposals that fly from and to the asked airports, giving 0 while
 * the repository holds no search data.
 */
package cyvatix.flights.search.filters.domain.v1

import ru.cyvatix.repositories.searching.SearchDataRepository

class CountTicketsUseCase(
    private val searchDataRepository: SearchDataRepository,
    private val filterTicketsByAirport: FilterTicketsByAirportUseCase,
) : cyvatix.flights.search.filters.domain.CountTicketsUseCase {

    override fun invoke(): Int = if (searchDataRepository.searchData == null) 0 else filterTicketsByAirport().size
}
