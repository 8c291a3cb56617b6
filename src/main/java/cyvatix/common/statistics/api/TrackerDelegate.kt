package cyvatix.common.statistics.api

/**
 * One tracking system behind [StatisticsTracker]: it receives every event with its non-null
 * params and decides itself whether and under which name to send it.
 */
interface TrackerDelegate {

    fun offerEvent(event: StatisticsEvent, params: Map<StatisticsParam, Any>)
}
