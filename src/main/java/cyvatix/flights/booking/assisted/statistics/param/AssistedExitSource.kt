/*
 * Serializable, module-internal enum of exit sources; each constant is encoded as the snake_case
 * string in its SerialName, so renaming a constant leaves the encoded output unchanged.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class AssistedExitSource {
    @SerialName("assisted_loading_error")
    ASSISTED_LOADING_ERROR,

    @SerialName("has_special_requests")
    HAS_SPECIAL_REQUESTS,

    /**
     * The string close is also used by BaggageSelectedSource, but the two enums stay separate
     * types.
     */
    @SerialName("close")
    CLOSE,

    @SerialName("payment_error")
    PAYMENT_ERROR,

    @SerialName("tariff_changed")
    TARIFF_CHANGED,

    @SerialName("price_changed")
    PRICE_CHANGED,

    @SerialName("payment_price_changed")
    PAYMENT_PRICE_CHANGED,

    @SerialName("error_go_back")
    ERROR_GO_BACK,

    @SerialName("error_try_redirect")
    ERROR_TRY_REDIRECT,
}
