/*
 * Two baggage kinds, serialized by constant name with kotlinx.serialization.
 */
package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class BaggageType { CARRY_ON_BAGGAGE, CHECKED_BAGGAGE }
