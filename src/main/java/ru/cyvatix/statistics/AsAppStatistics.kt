package ru.cyvatix.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import ru.cyvatix.core.search.params.SearchParams

/**
 * The flights side's analytics events, sent through the app's [StatisticsTracker].
 */
class AsAppStatistics(private val statisticsTracker: StatisticsTracker) {

    /** A search started from the search form, with its route, passengers and trip class. */
    fun trackSearchStarted(searchParams: SearchParams) {
        statisticsTracker.trackEvent(
            event = SearchStarted,
            params = mapOf(
                StatisticsParam.CustomParam(PARAM_ROUTE) to searchParams.routeString,
                StatisticsParam.Adults to searchParams.passengers.adults,
                StatisticsParam.Children to searchParams.passengers.children,
                StatisticsParam.Infants to searchParams.passengers.infants,
                StatisticsParam.CustomParam(PARAM_TRIP_CLASS) to searchParams.tripClass,
            ),
        )
    }

    /** A request to [host] failed with [error] (an HTTP code or the exception's name). */
    fun trackNetworkError(host: String, error: String) {
        statisticsTracker.trackEvent(
            event = NetworkError,
            params = mapOf(
                StatisticsParam.CustomParam(PARAM_HOST) to host,
                StatisticsParam.CustomParam(PARAM_ERROR) to error,
            ),
        )
    }

    object SearchStarted : StatisticsEvent()

    object NetworkError : StatisticsEvent()

    private companion object {
        const val PARAM_ROUTE = "route"
        const val PARAM_TRIP_CLASS = "trip_class"
        const val PARAM_HOST = "host"
        const val PARAM_ERROR = "error"
    }
}
