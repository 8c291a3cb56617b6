/*
 * Outcomes of InitOrderUseCase: Success holds init data also stored in the init data repository.
 * PricesOutdated and TicketUnavailable come from the server's answer; the rest come from failed
 * responses.
 */
package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData

/** How initializing the order ended. */
sealed class InitOrderResult {

    data class Success(val initData: AssistedBookingInitData) : InitOrderResult()

    sealed class Failure : InitOrderResult() {
        object NetworkError : Failure()
        object PricesOutdated : Failure()
        object TicketUnavailable : Failure()
        object ClientError : Failure()
        object ServerError : Failure()
    }
}
