package com.calbelor.analytics.app

import android.app.Application
import androidx.core.os.ConfigurationCompat
import com.ixdelia.utils.BuildInfo
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker
import cyvatix.common.statistics.propertytracker.PropertyUpdateAction

/**
 * Sends the hotels side's app-level events. Tracked events go to the statistics tracker with the
 * app and screen facts every such event carries; the install attribution goes to the property
 * tracker instead.
 */
class AppAnalytics(
    private val application: Application,
    private val buildInfo: BuildInfo,
    private val appAnalyticsData: AppAnalyticsData,
    private val propertyTracker: PropertyTracker,
    private val statisticsTracker: StatisticsTracker,
) {

    fun sendEvent(event: AppAnalyticsEvent) {
        when (event) {
            AppAnalyticsEvent.SessionStarted -> track(HotelsSessionStarted, emptyMap())
            is AppAnalyticsEvent.Launched -> track(HotelsLaunched, launchParams(event))
            is AppAnalyticsEvent.ConversionReceived ->
                propertyTracker.track(PropertyUpdateAction.ConversionParamsReceived(event.params))
        }
    }

    private fun launchParams(event: AppAnalyticsEvent.Launched): Map<String, Any?> = mapOf(
        "Launch Source" to event.source,
        "Deeplink" to event.deeplink,
        "First Launch" to event.firstLaunch,
        "App Version" to event.appVersionName,
        "App Version Code" to event.appVersionCode,
        "Currency" to event.currency,
        "Host" to event.host,
        "Rate Mode" to event.rateMode,
    )

    /**
     * The event's own params win over the common ones on a name clash; null values are left for
     * the tracker to drop.
     */
    private fun track(event: StatisticsEvent, params: Map<String, Any?>) {
        statisticsTracker.trackEvent(
            event = event,
            params = (commonParams() + params).mapKeys { StatisticsParam.CustomParam(it.key) },
        )
    }

    private fun commonParams(): Map<String, Any?> = mapOf(
        "App Type" to buildInfo.appType.name,
        "Store" to buildInfo.store,
        "Locale" to ConfigurationCompat.getLocales(application.resources.configuration)[0]?.toString(),
        "Orientation" to appAnalyticsData.screenOrientation.get(),
        "SplitView" to appAnalyticsData.splitView.get(),
    )

    /** The hotels tab was opened for a new session. */
    object HotelsSessionStarted : StatisticsEvent()

    /** The hotels side was launched. */
    object HotelsLaunched : StatisticsEvent()
}
