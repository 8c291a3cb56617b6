package ru.cyvatix.screen.onboarding

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker

/**
 * Analytics of the onboarding: when it is closed, the page it was closed on and whether the user
 * created a profile meanwhile ([profileCreated], kept up to date by the screen).
 */
class OnboardingStatistics(private val statisticsTracker: StatisticsTracker) {

    var profileCreated: Boolean = false

    fun sendOnboardingComplete(pageIndex: Int) {
        statisticsTracker.trackEvent(
            event = OnboardingComplete,
            params = mapOf(
                StatisticsParam.CustomParam(PARAM_PAGE) to pageIndex,
                StatisticsParam.CustomParam(PARAM_PROFILE_CREATED) to profileCreated,
            ),
        )
    }

    /**
     * Sent when the onboarding is closed, by skip, back or the last page's button.
     */
    object OnboardingComplete : StatisticsEvent()

    private companion object {
        const val PARAM_PAGE = "onboarding_page"
        const val PARAM_PROFILE_CREATED = "profile_created"
    }
}
