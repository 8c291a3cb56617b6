package cyvatix.flights.search.engine.service.model.start.response

import kotlinx.serialization.Serializable

/** What the server tells about how it started a search (debug searches only). */
@Serializable
internal data class SearchStartResponseDebugDto(val message: String? = null)
