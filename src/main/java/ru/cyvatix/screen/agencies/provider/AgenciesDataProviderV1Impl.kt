/*
 * Answers the agencies screen's queries from the v1 engine's in-memory search data and the stored
 * search params. Each call reads the repositories again, so answers follow whatever search is
 * current when asked. With no search data, the ticket, id and time are null and the maps are
 * empty.
 */
package ru.cyvatix.screen.agencies.provider

import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/** The v1 engine's current results ([SearchDataRepository]) and the search's params. */
class AgenciesDataProviderV1Impl(
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
) : AgenciesDataProvider {

    /**
     * A linear scan that returns the first proposal with that sign.
     */
    override fun getTicket(ticketSign: String): Proposal? =
        searchDataRepository.searchData?.proposals?.firstOrNull { it.sign == ticketSign }

    override fun getGates(): Map<String, GateData> = searchDataRepository.searchData?.gatesInfo.orEmpty()

    override fun getAirports(): Map<String, AirportData> = searchDataRepository.searchData?.airports.orEmpty()

    /**
     * True only for the open-jaw type; every other search type counts as simple.
     */
    override fun isComplexSearch(): Boolean =
        searchParamsRepository.get().type == SearchParams.TYPE_OPEN_JAW_SEARCH

    override fun getPassengersCount(): Int = searchParamsRepository.get().passengers.passengersCount

    override fun getSearchId(): String? = searchDataRepository.searchData?.searchId

    /**
     * A stored time of zero or below counts as not finished: 0 gives null, and the presenter's
     * outdated check then returns false.
     */
    override fun getSearchFinishedTime(): Long? =
        searchDataRepository.searchData?.searchCompletionTime?.takeIf { it > 0 }
}
