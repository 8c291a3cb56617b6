/*
 * Serializable group of optional debug settings; every field defaults to null, so any of them can
 * be left out when constructing or decoding it.
 */
package cyvatix.flights.search.engine.service.model.start.request

import kotlinx.serialization.Serializable

@Serializable
internal data class SearchStartRequestDebugDto(

    val gateErrors: Boolean? = null,

    val dumpRequests: Boolean? = null,

    val bypassRulers: Boolean? = null,

    val disableCache: Boolean? = null,

    val experimentGroups: Map<String, String>? = null,

    val referrer: String? = null
)
