/*
 * A top-level serializable search request that combines directions, passenger counts and a trip
 * class string; no field has a default.
 */
package cyvatix.flights.search.engine.service.model.start.request

import kotlinx.serialization.Serializable

@Serializable
internal data class SearchParamsDto(
    val directions: List<DirectionDto>,
    val passengers: PassengersDto,
    val tripClass: String
) {
    internal companion object
}
