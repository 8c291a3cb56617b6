package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable

/** An amount of money in the currency [currencyCode] (ISO code, e.g. "RUB"). */
@Serializable
data class Price(
    val currencyCode: String,
    val value: Double,
)
