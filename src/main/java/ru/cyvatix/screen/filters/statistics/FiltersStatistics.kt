package ru.cyvatix.screen.filters.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker

/**
 * Sends the filters screen's events: filters applied (with where the sightseeing layover filter
 * was set and whether the last search's filters were restored) and filters reset.
 */
class FiltersStatistics(
    private val statisticsTracker: StatisticsTracker,
) {

    fun trackFiltersApplied(sightseeingLayoverFilterSource: String?, prevFiltersRestored: Boolean) {
        statisticsTracker.trackEvent(
            event = FiltersApplied,
            params = mapOf(
                StatisticsParam.CustomParam(PARAM_SIGHTSEEING_SOURCE) to sightseeingLayoverFilterSource,
                StatisticsParam.CustomParam(PARAM_PREV_FILTERS_RESTORED) to prevFiltersRestored,
            ),
        )
    }

    fun trackFiltersReset() {
        statisticsTracker.trackEvent(event = FiltersReset)
    }

    object FiltersApplied : StatisticsEvent()

    object FiltersReset : StatisticsEvent()

    private companion object {
        const val PARAM_SIGHTSEEING_SOURCE = "sightseeing_layover_filter_source"
        const val PARAM_PREV_FILTERS_RESTORED = "prev_filters_restored"
    }
}
