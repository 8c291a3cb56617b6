/*
 * Translates a statistics event and its params into tracker-specific names and forwards them,
 * while subclasses choose the names and do the sending.
 */
package cyvatix.common.statistics.api

abstract class TrackerDelegateImpl(
    val trackingSystemData: Class<out TrackingSystemData>,
) : TrackerDelegate {

    protected abstract fun getEventName(event: StatisticsEvent): String?

    protected abstract fun processParam(param: StatisticsParam): String?

    protected abstract fun trackEvent(
        name: String,
        params: Map<String, Any>
    )

    override fun offerEvent(event: StatisticsEvent, params: Map<StatisticsParam, Any>) {
        // A null name drops the whole event, and a null param name drops only that param, so two
        // params with one unmapped give a one-entry map.
        val eventName = getEventName(event) ?: return
        val processedParams = params
            .mapNotNull { (param, value) ->
                processParam(param)?.let { it to value }
            }
            .toMap()
        trackEvent(eventName, processedParams)
    }
}
