/*
 * Three outcomes of creating the order. Only Success carries data, which is the init data the
 * booking continues with.
 */
package cyvatix.flights.booking.assisted.domain.model

/** What the order initialization answered. */
sealed class InitResult {
    data class Success(val initData: AssistedBookingInitData) : InitResult()
    object PricesOutdated : InitResult()
    object TicketUnavailable : InitResult()
}
