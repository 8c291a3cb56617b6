/*
 * Builds BrandTicketParams from a flat string map. Missing keys become null, except gate_id, which
 * becomes empty, and replace_params is decoded from JSON.
 */
package cyvatix.flights.ads.core.format.brandticket

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

object BrandTicketParamsMapper {

    fun map(params: Map<String, String>): BrandTicketParams = BrandTicketParams(
        gateId = params["gate_id"].orEmpty(),
        airlineCode = params["airline_iata"],
        pixelUrl = params["pixel_url"],
        utmParams = mapUtmParams(params),
        replaceParams = mapReplaceParams(params),
    )

    fun mapUtmParams(params: Map<String, String>) = BrandTicketParams.UtmParams(
        source = params["utm_source"],
        medium = params["utm_medium"],
        campaign = params["utm_campaign"],
        content = params["utm_content"],
    )

    /**
     * An absent key yields null without logging, and input that does not decode to a
     * string-to-string map is logged and also yields null, so callers cannot tell the two apart.
     */
    fun mapReplaceParams(params: Map<String, String>): Map<String, String>? = runCatching {
        params["replace_params"]?.let { Json.decodeFromString<Map<String, String>>(it) }
    }
        .onFailure { Timber.e(it, "Error parsing brand ticket replace params") }
        .getOrNull()
}
