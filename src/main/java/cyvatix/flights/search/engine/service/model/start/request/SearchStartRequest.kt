/*
 * Serializable data class holding search parameters, client features, marker, market and currency
 * codes, a language-to-Double map, a debug block, and nullable citizenship, gate and ticket lists.
 */
package cyvatix.flights.search.engine.service.model.start.request

import kotlinx.serialization.Serializable

@Serializable
internal data class SearchStartRequest(
    /**
     * Search parameters you've defined
     */
    val searchParams: SearchParamsDto,

    val clientFeatures: FeaturesDto,

    val marker: String,

    val citizenship: String?,

    val marketCode: String,

    /**
     * Currency code to get prices in
     */
    val currencyCode: String,

    val languages: Map<String, Double>,

    val gatesToRequest: List<Int>?,

    val exactTickets: List<String>?,

    val debug: SearchStartRequestDebugDto
)
