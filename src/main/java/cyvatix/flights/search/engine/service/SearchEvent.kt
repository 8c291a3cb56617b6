/*
 * Events a search can emit, one for the start response and one for a batch of result chunks, each
 * with the request metadata that produced it.
 */
package cyvatix.flights.search.engine.service

import cyvatix.flights.search.engine.model.request.RequestMeta
import cyvatix.flights.search.engine.service.model.result.response.ChunkDto
import cyvatix.flights.search.engine.service.model.start.response.SearchStartResponse

/**
 * Because the class is sealed, a `when` over these two subtypes can be exhaustive.
 */
internal sealed class SearchEvent {

    data class Started(val response: SearchStartResponse, val meta: RequestMeta) : SearchEvent()

    data class ChunksReceived(val chunks: List<ChunkDto>, val isLatest: Boolean, val meta: RequestMeta) : SearchEvent()
}
