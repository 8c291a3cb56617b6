package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The booking server's calls whose answers are tracked, sent by their serial names.
 */
@Serializable
enum class Request {
    @SerialName("click")
    CLICK,

    @SerialName("init")
    INIT,

    @SerialName("book")
    BOOK,

    @SerialName("get_order")
    GET_ORDER,

    @SerialName("add_ssr")
    ADD_SSR,

    @SerialName("pay")
    PAY,

    @SerialName("cancel_3ds")
    CANCEL_THREE_DS,
}
