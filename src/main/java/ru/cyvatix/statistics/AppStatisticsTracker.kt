package ru.cyvatix.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsProperty
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.api.TrackerDelegate
import timber.log.Timber

/**
 * The app's [StatisticsTracker]: merges the params (an extra value wins), drops the null ones and
 * offers the event to each tracking system's [delegates]. The tracking services themselves are
 * not in this build, so the app hands it none and each event is only logged.
 */
class AppStatisticsTracker(private val delegates: List<TrackerDelegate>) : StatisticsTracker {

    override fun trackEvent(
        event: StatisticsEvent,
        params: Map<StatisticsParam, Any?>,
        propertyOperation: StatisticsProperty.Operation?,
        extraParams: Map<StatisticsParam, Any?>,
    ) {
        val merged = (params + extraParams).filterValues { it != null }.mapValues { it.value!! }
        Timber.d("Statistics event %s %s %s", event.javaClass.simpleName, merged, propertyOperation ?: "")
        delegates.forEach { it.offerEvent(event, merged) }
    }
}
