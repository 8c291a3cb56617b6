package ru.cyvatix.statistics

import cyvatix.common.navigation.Tab
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker

/**
 * Analytics of the main navigation: reports which bottom bar tab the user switched to.
 */
class NavigationStatisticsInteractor(private val statisticsTracker: StatisticsTracker) {

    fun sendTabClicked(tab: Tab) {
        statisticsTracker.trackEvent(
            event = TabClicked,
            params = mapOf(StatisticsParam.CustomParam(PARAM_TAB) to tab.tag),
        )
    }

    /**
     * Sent when a bottom bar tab becomes the current one, with the tab's tag.
     */
    object TabClicked : StatisticsEvent()

    private companion object {
        const val PARAM_TAB = "tab"
    }
}
