/*
 * Public serializable enum naming three pages, each encoded as the snake_case string in its
 * SerialName.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Page {
    @SerialName("booking")
    BOOKING,

    @SerialName("additional_services")
    ADDITIONAL_SERVICES,

    @SerialName("payment")
    PAYMENT,
}
