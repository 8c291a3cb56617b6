/*
 * A serializable set of optional text variants; any field missing from the input decodes as null.
 */
package cyvatix.flights.search.engine.service.model

import kotlinx.serialization.Serializable

@Serializable
data class LocalizableContextStringDto(
    val default: String? = null,
    val from: String? = null,
    val lookAt: String? = null,
    val to: String? = null,
    val where: String? = null
) {
    internal companion object
}
