package com.calbelor.analytics.app

import com.calbelor.analytics.AnalyticsEvent
import cyvatix.common.statistics.propertytracker.params.ConversionParams

/**
 * The app-level events that [AppAnalytics] sends.
 */
sealed class AppAnalyticsEvent : AnalyticsEvent {

    /** The hotels tab was opened at the start of a new session. */
    object SessionStarted : AppAnalyticsEvent()

    /**
     * The hotels side was launched. [source] tells how (see AppAnalyticsInteractor), [deeplink] is
     * the link it was opened with, if any.
     */
    data class Launched(
        val source: String,
        val deeplink: String?,
        val firstLaunch: Boolean,
        val appVersionName: String,
        val appVersionCode: Int,
        val currency: String,
        val host: String,
        val rateMode: String,
    ) : AppAnalyticsEvent()

    /** The install attribution arrived; it updates the user properties. */
    data class ConversionReceived(val params: ConversionParams) : AppAnalyticsEvent()
}
