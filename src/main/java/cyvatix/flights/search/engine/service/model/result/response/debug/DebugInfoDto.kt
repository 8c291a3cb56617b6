package cyvatix.flights.search.engine.service.model.result.response.debug

import kotlinx.serialization.Serializable

/** What the server tells about how it made a chunk (debug searches only). */
@Serializable
public data class DebugInfoDto(val message: String? = null)
