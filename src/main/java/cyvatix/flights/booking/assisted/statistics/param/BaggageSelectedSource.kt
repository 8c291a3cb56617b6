/*
 * Serializable, module-internal enum of two baggage selection sources, encoded as submit or close.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class BaggageSelectedSource {
    @SerialName("submit")
    SUBMIT,

    @SerialName("close")
    CLOSE,
}
