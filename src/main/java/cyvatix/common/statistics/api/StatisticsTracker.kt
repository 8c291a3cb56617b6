package cyvatix.common.statistics.api

/**
 * Entry point for analytics: sends an event with its params to the tracking systems and, when
 * given, applies an operation to a user property in the same call.
 */
interface StatisticsTracker {

    /**
     * [extraParams] are sent together with [params]; on a key clash the extra value wins.
     * [propertyOperation], when not null, is applied once per tracked event.
     */
    fun trackEvent(
        event: StatisticsEvent,
        params: Map<StatisticsParam, Any?> = emptyMap(),
        propertyOperation: StatisticsProperty.Operation? = null,
        extraParams: Map<StatisticsParam, Any?> = emptyMap(),
    )
}
