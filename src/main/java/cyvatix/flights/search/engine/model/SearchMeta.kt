package cyvatix.flights.search.engine.model

import cyvatix.flights.search.engine.model.request.RequestMeta
import cyvatix.search.shared.modelids.SearchId
import org.threeten.bp.LocalDateTime

/** When a search was created, started and ended, the requests it made and the server's id of it. */
data class SearchMeta(
    val createTimestamp: LocalDateTime,
    val startTimestamp: LocalDateTime?,
    val terminateTimestamp: LocalDateTime?,
    val requestsMeta: List<RequestMeta>,
    val searchId: SearchId?,
)
