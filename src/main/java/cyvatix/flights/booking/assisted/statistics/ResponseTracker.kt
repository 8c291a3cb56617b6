/*
 * The base class for per-call response trackers. track turns a Response into exactly one event and
 * sends it through AssistedBookingStatistics. A Success becomes a status event built with the
 * subclass's status mapping, and a Failure becomes a failed event that carries the whole failure.
 */
package cyvatix.flights.booking.assisted.statistics

import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.statistics.event.BookingStatusRequestFailedEvent
import cyvatix.flights.booking.assisted.statistics.event.BookingStatusRequestStatusEvent
import cyvatix.flights.booking.assisted.statistics.param.Request
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus

/**
 * Tracks each answer of one booking call ([request]): what a successful answer says
 * ([status]), or how the call failed.
 */
abstract class ResponseTracker<T>(
    private val assistedBookingStatistics: AssistedBookingStatistics,
    private val request: Request,
) {

    /**
     * Called only for Success responses, with their data.
     */
    protected abstract fun status(data: T): RequestStatus

    fun track(response: Response<T>) {
        // This is an exhaustive when used as an expression with no else, so a new Response subtype
        // stops it compiling until it gets a branch.
        val event = when (response) {
            is Response.Success -> BookingStatusRequestStatusEvent(request, status(response.data))
            is Response.Failure -> BookingStatusRequestFailedEvent(request, response)
        }
        // Every track call sends exactly one event.
        assistedBookingStatistics.trackEvent(event)
    }
}
