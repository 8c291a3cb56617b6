/*
 * Reports the user's exit from the unexpected-error screen to the shared assisted booking
 * statistics as an AssistedExitEvent. The event is tagged with where the exit came from and with
 * the booking step held by the screen's model.
 */
package cyvatix.flights.booking.assisted.error.unexpectederror

import cyvatix.flights.booking.assisted.error.unexpectederror.model.UnexpectedErrorModel
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.AssistedExitEvent
import cyvatix.flights.booking.assisted.statistics.param.AssistedExitSource

/**
 * The unexpected-error screen's two ways out of the flow, each with the failed step.
 */
class UnexpectedErrorStatistics(
    private val assistedBookingStatistics: AssistedBookingStatistics,
    private val model: UnexpectedErrorModel,
) {

    fun trackGoBack() {
        assistedBookingStatistics.trackEvent(AssistedExitEvent(AssistedExitSource.ERROR_GO_BACK, model.bookingStep))
    }

    /**
     * Differs from trackGoBack only in its source, so both exits are counted per failed step.
     */
    fun trackRedirect() {
        assistedBookingStatistics.trackEvent(AssistedExitEvent(AssistedExitSource.ERROR_TRY_REDIRECT, model.bookingStep))
    }
}
