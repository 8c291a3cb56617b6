package cyvatix.flights.booking.assisted.statistics

import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.booking.assisted.statistics.event.AssistedBookingEvent

/**
 * Sends the assisted booking flow's events through the app's [StatisticsTracker]. An event that
 * autocollects params gets the flow's common params (see [CommonParamsProvider]) under its own;
 * on a name clash the event's own value wins.
 */
class AssistedBookingStatistics(
    private val statisticsTracker: StatisticsTracker,
    private val commonParamsProvider: CommonParamsProvider,
) {

    /**
     * The params every autocollecting event carries: who books which ticket at which gate.
     */
    interface CommonParamsProvider {
        fun getCommonParams(): Map<String, Any?>
    }

    fun trackEvent(event: AssistedBookingEvent) {
        val params = if (event.autocollectParams) {
            commonParamsProvider.getCommonParams() + event.params
        } else {
            event.params
        }
        statisticsTracker.trackEvent(
            event = event,
            params = params.mapKeys { (name, _) -> StatisticsParam.CustomParam(name) },
        )
    }
}
