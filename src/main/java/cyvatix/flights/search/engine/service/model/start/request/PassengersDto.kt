/*
 * Serializable passenger counts for a search request; all three counts must be present when
 * decoding.
 */
package cyvatix.flights.search.engine.service.model.start.request

import kotlinx.serialization.Serializable

@Serializable
internal data class PassengersDto(
    val adults: Int,
    val children: Int,
    val infants: Int
) {
    internal companion object
}
