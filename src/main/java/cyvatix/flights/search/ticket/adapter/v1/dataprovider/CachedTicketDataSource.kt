package cyvatix.flights.search.ticket.adapter.v1.dataprovider

import ru.cyvatix.core.search.`object`.Proposal

/**
 * The ticket the screen was opened with, kept for when the search's results no longer hold it
 * (e.g. a new search replaced them).
 */
class CachedTicketDataSource {

    @Volatile
    private var proposal: Proposal? = null

    fun set(proposal: Proposal) {
        this.proposal = proposal
    }

    fun get(sign: String): Proposal? = proposal?.takeIf { it.sign == sign }
}
