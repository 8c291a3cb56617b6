/*
 * Builds the price chart's PricesLoaded event from the loaded prices and hands it to the shared
 * statistics tracker. Each param is keyed by a plain custom name, and values go through as they
 * are, with no formatting or rounding.
 */
package ru.cyvatix.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker

/** Events of the screens that explore prices (the price chart). */
class ExploreStatistics(private val statisticsTracker: StatisticsTracker) {

    object PricesLoaded : StatisticsEvent()

    /**
     * A null minPrice is dropped by AppStatisticsTracker, so the event then carries four params
     * instead of five.
     */
    fun trackPricesLoaded(referrer: String, direction: String, daysToDeparture: Long, pricesCount: Int, minPrice: Double?) {
        statisticsTracker.trackEvent(
            PricesLoaded,
            mapOf(
                StatisticsParam.CustomParam("referrer") to referrer,
                StatisticsParam.CustomParam("direction") to direction,
                StatisticsParam.CustomParam("days_to_departure") to daysToDeparture,
                StatisticsParam.CustomParam("prices_count") to pricesCount,
                StatisticsParam.CustomParam("min_price") to minPrice
            )
        )
    }
}
