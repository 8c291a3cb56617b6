/*
 * Turns a start request into a stream of events: one Started event from the start call, then
 * ChunksReceived events from repeated polls of the results. A context reference carries the search
 * id and session from the start answer to each poll. It also carries the id of the last chunk seen
 * from one poll to the next. Polls repeat after the configured delay. The stream completes after
 * emitting the first answer that carries the stop marker.
 */
package cyvatix.flights.search.engine.service

import cyvatix.flights.search.engine.service.api.SearchApi
import cyvatix.flights.search.engine.service.config.SearchServiceConfig
import cyvatix.flights.search.engine.service.model.result.request.SearchResultsRequest
import cyvatix.flights.search.engine.service.model.start.request.SearchStartRequest
import cyvatix.flights.search.engine.service.util.createRequestMeta
import cyvatix.flights.search.engine.service.util.getBodyOrThrow
import cyvatix.flights.search.engine.service.util.getResponseOrThrow
import cyvatix.flights.search.engine.service.util.getSessionOrThrow
import cyvatix.flights.search.engine.service.util.getStopMarker
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * One search on the server: starts it, then polls its chunks (each poll asks for those after the
 * last chunk received) every [SearchServiceConfig.delay] until an answer carries the stop marker.
 */
internal class SearchStream(
    private val api: SearchApi,
    private val config: SearchServiceConfig,
) {

    /** What the polls need to know of the started search. */
    data class SearchContext(
        val searchId: String? = null,
        val session: String? = null,
        val lastChunkId: String? = null,
    ) {
        companion object {
            val INITIAL = SearchContext()
        }
    }

    /**
     * Deferring gives each subscription its own context, so two subscribers never share poll
     * state.
     */
    fun create(request: SearchStartRequest): Flowable<SearchEvent> = Flowable.defer {
        val context = SearchContextRef()
        // With concatWith, polling begins only after start has set the context.
        start(request, context).concatWith(results(context))
    }

    private fun start(request: SearchStartRequest, context: AtomicReference<SearchContext>): Flowable<SearchEvent> =
        api.start(request)
            .map<SearchEvent> { result ->
                val response = result.getResponseOrThrow()
                val body = response.getBodyOrThrow()
                // Replaces the whole context, so lastChunkId starts as null and the first poll
                // asks for all chunks.
                context.set(SearchContext(searchId = body.searchId, session = response.getSessionOrThrow()))
                SearchEvent.Started(body, response.createRequestMeta())
            }
            .toFlowable()

    private fun results(context: AtomicReference<SearchContext>): Flowable<SearchEvent> =
        Single
            .defer {
                // Read inside defer, so each repeated poll sees the context as the previous answer
                // left it.
                val current = context.get()
                api.results(
                    current.session.orEmpty(),
                    SearchResultsRequest(current.searchId.orEmpty(), current.lastChunkId, config.chunksLimit)
                )
            }
            .map { result ->
                val response = result.getResponseOrThrow()
                val chunks = response.getBodyOrThrow()
                // An empty chunk list leaves lastChunkId as it was, so the next poll asks from the
                // same point.
                chunks.lastOrNull()?.id?.let { id -> context.set(context.get().copy(lastChunkId = id)) }
                SearchEvent.ChunksReceived(chunks, response.getStopMarker() != null, response.createRequestMeta())
            }
            .repeatWhen { polls -> polls.delay(config.delay.toMillis(), TimeUnit.MILLISECONDS) }
            .takeUntil { it.isLatest }
            .map { it }
}
