/*
 * Builds the ticket screen's search info from the v2 engine on demand. Each get reads the current
 * params and the last started search's result afresh. Only the finish time is kept in the object,
 * set by a status subscription made at construction.
 */
package cyvatix.flights.search.ticket.adapter.v2

import cyvatix.flights.search.engine.SearchStatus
import cyvatix.flights.search.engine.model.Marker
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository
import cyvatix.flights.search.legacymigrationutils.toV2
import cyvatix.flights.search.ticket.data.datasource.TicketSearchInfoDataSource
import cyvatix.flights.search.ticket.params.TicketSearchInfo
import cyvatix.search.shared.modelids.SearchId
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * The facts of the v2 engine's search started last: its result's id, its params, the user's marker
 * and the time its finished status was first seen here.
 */
class TicketSearchInfoDataSourceV2Impl(
    private val searchRepository: SearchRepository,
    private val searchResultRepository: SearchResultRepository,
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val userIdentificationPrefs: UserIdentificationPrefs,
) : TicketSearchInfoDataSource {

    @Volatile
    private var finishedAt: LocalDateTime? = null

    /**
     * Only a search already started when this object is built is watched. The first Finished
     * status sets the time and the stream then ends, so finishedAt stays null until then, and for
     * good if no search was started.
     */
    init {
        lastStartedSearchSignRepository.get()?.let { sign ->
            searchRepository.observeStatus(sign)
                .filter { it is SearchStatus.Finished }
                .firstElement()
                .subscribe { finishedAt = LocalDateTime.now(ZoneOffset.UTC) }
        }
    }

    override fun get(): TicketSearchInfo {
        val searchParams = searchParamsRepository.get()
        // No last sign, or no stored result for it, leaves the search id null.
        val result = lastStartedSearchSignRepository.get()?.let(searchResultRepository::get)
        // The marker and params are read on each call; the criteria sources are never known here.
        return TicketSearchInfo(
            searchId = result?.id?.let { SearchId(it.value) },
            searchParams = searchParams.toV2(),
            marker = Marker(userIdentificationPrefs.marker),
            source = searchParams.source,
            searchFinishedAt = finishedAt,
            startCriteriaSources = null,
            host = searchParams.host,
        )
    }
}
