package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a tariff change was confirmed.
 */
@Serializable
enum class TariffChangeSubmitSource {
    @SerialName("fare_selector")
    FARE_SELECTOR,
}
