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

    object SearchStarted : StatisticsEvent()

    private companion object {
        const val PARAM_ROUTE = "route"
        const val PARAM_TRIP_CLASS = "trip_class"
    }
}
