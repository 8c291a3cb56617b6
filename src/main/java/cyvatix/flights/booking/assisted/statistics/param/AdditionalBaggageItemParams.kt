/*
 * Serializable record of one additional baggage item, holding its ssr value, segment and passenger
 * indices, and price.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AdditionalBaggageItemParams(
    @SerialName("ssr_value") val value: String,
    @SerialName("segment_index") val segmentIndex: Int,
    @SerialName("passenger_index") val passengerIndex: Int,
    val price: Double,
)
