/*
 * Picks the lowest-priced proposal of the current search, or null.
 */
package ru.cyvatix.screen.results.domain

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchDataRepository

/** The current search's cheapest ticket. */
class GetCheapestTicketInteractor(
    private val searchDataRepository: SearchDataRepository,
) {

    /**
     * Returns null when there is no search data or no proposals; on a tie, as in prices 90, 70,
     * 70, the first 70 wins.
     */
    operator fun invoke(): Proposal? = searchDataRepository.searchData?.proposals.orEmpty().minByOrNull(Proposal::getPrice)
}
