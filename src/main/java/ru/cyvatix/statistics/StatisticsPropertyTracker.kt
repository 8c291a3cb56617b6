package ru.cyvatix.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam.CustomParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker
import cyvatix.common.statistics.propertytracker.PropertyUpdateAction

/**
 * The app's [PropertyTracker]: hands each action to [statisticsTracker] as an event whose params
 * are the user properties to set; each tracking system's delegate decides whether it keeps them.
 * Null values are dropped by the tracker, so a property the source did not report is left as is.
 */
class StatisticsPropertyTracker(private val statisticsTracker: StatisticsTracker) : PropertyTracker {

    override fun track(action: PropertyUpdateAction) {
        when (action) {
            is PropertyUpdateAction.ConversionParamsReceived -> with(action.params) {
                statisticsTracker.trackEvent(
                    ConversionParamsReceived,
                    mapOf(
                        CustomParam("agency") to agency,
                        CustomParam("campaign") to campaign,
                        CustomParam("install_time") to installTime?.toString(),
                        CustomParam("is_deeplink") to isDeeplink,
                        CustomParam("is_retargeting") to isRetargeting,
                        CustomParam("af_status") to afStatus,
                        CustomParam("af_sub1") to afSub1,
                        CustomParam("media_source") to mediaSource,
                        CustomParam("first_launch_time") to firstLaunchTime.toString(),
                        CustomParam("first_launch_version") to firstLaunchVersion,
                    ),
                )
            }
        }
    }

    /** Carries the install attribution properties. */
    object ConversionParamsReceived : StatisticsEvent()
}
