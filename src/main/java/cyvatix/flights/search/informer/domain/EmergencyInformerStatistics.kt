/*
 * Sends one analytics event when an informer's details open, with the informer id and the search
 * id as custom parameters.
 */
package cyvatix.flights.search.informer.domain

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker

/** Events of the emergency informer. */
class EmergencyInformerStatistics(
    private val statisticsTracker: StatisticsTracker,
) {

    object EmergencyInformerOpened : StatisticsEvent()

    /**
     * searchId may be null, and it is then put into the parameter map as null.
     */
    fun trackDetailsOpened(informerId: String, searchId: String?) {
        statisticsTracker.trackEvent(
            EmergencyInformerOpened,
            mapOf(
                StatisticsParam.CustomParam("informer_id") to informerId,
                StatisticsParam.CustomParam("search_id") to searchId,
            )
        )
    }
}
