/*
 * Serializable, module-internal enum of service kinds; each constant is encoded as the lowercase
 * string in its SerialName.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class AdditionalServiceCode {
    @SerialName("baggage")
    BAGGAGE,

    @SerialName("insurance")
    INSURANCE,

    @SerialName("additional_service")
    ADDITIONAL_SERVICE;
}
