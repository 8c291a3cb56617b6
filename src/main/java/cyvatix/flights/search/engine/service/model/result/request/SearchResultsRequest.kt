package cyvatix.flights.search.engine.service.model.result.request

import kotlinx.serialization.Serializable

/** Asks for the chunks of a started search that came after [lastChunkId] (all of them without one). */
@Serializable
internal data class SearchResultsRequest(
    val searchId: String,
    val lastChunkId: String? = null,
    val limit: Int? = null,
)
