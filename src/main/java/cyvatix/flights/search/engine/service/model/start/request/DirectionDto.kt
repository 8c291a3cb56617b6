/*
 * A serializable single travel direction for a request, with origin, destination and date all
 * given as required strings.
 */
package cyvatix.flights.search.engine.service.model.start.request

import kotlinx.serialization.Serializable

@Serializable
internal data class DirectionDto(
    val origin: String,
    val destination: String,
    val date: String
) {
    internal companion object
}
