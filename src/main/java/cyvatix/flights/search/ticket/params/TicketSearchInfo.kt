package cyvatix.flights.search.ticket.params

import cyvatix.flights.search.engine.model.Marker
import cyvatix.flights.search.shared.searchparams.SearchParams
import cyvatix.search.shared.modelids.SearchId
import org.threeten.bp.LocalDateTime

/**
 * The search a ticket comes from: its id (null before the server gave one), params, the user's
 * marker, where it was started ([source]) and when it finished (null while it runs).
 */
data class TicketSearchInfo(
    val searchId: SearchId?,
    val searchParams: SearchParams,
    val marker: Marker,
    val source: String?,
    val searchFinishedAt: LocalDateTime?,
    val startCriteriaSources: List<String>?,
    val host: String?,
) {
    val finishTimestamp: LocalDateTime? get() = searchFinishedAt
}
