/*
 * An amount with its currency code, the value as a Double.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PriceDto(
    val currencyCode: String,
    val value: Double,
)
