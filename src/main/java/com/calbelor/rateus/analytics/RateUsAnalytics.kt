package com.calbelor.rateus.analytics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker

/** The rate-us dialog's event: the rating given and where it led (store, feedback, not now). */
class RateUsAnalytics(private val statisticsTracker: StatisticsTracker) {

    fun sendRateUsEvent(rating: Int?, result: String) {
        statisticsTracker.trackEvent(
            StatisticsEvent.RateUs,
            mapOf(StatisticsParam.CustomParam("rating") to rating, StatisticsParam.CustomParam("result") to result)
        )
    }
}
