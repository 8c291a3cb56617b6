package ru.cyvatix.screen.pricechart.statistic

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import org.threeten.bp.LocalDate
import ru.cyvatix.screen.pricechart.model.PriceChartParams

/** The price chart's events: a search started from it, with its dates and where the chart was opened from. */
class PriceChartStatistics(
    private val params: PriceChartParams,
    private val statisticsTracker: StatisticsTracker
) {

    object PriceChartSearch : StatisticsEvent()

    fun trackSearchStarted(departDate: LocalDate, returnDate: LocalDate?) {
        statisticsTracker.trackEvent(
            PriceChartSearch,
            mapOf(
                StatisticsParam.CustomParam("referrer") to params.source,
                StatisticsParam.TravelStart to departDate.toString(),
                StatisticsParam.TravelEnd to returnDate?.toString()
            )
        )
    }
}
