/*
 * Turns a string map of install attribution values into one conversion-params event and passes it
 * to the property tracker. A key that is missing from the map becomes a null field rather than an
 * error.
 */
package ru.cyvatix.api.mobiletracking.stats

import cyvatix.common.date.DateUtils
import cyvatix.common.statistics.propertytracker.PropertyTracker
import cyvatix.common.statistics.propertytracker.PropertyUpdateAction
import cyvatix.common.statistics.propertytracker.params.ConversionParams
import org.threeten.bp.LocalDateTime

class AppInstallStatsInteractor(private val propertyTracker: PropertyTracker) {

    fun addAppsFlyerInstalledUserProperties(
        map: Map<String, String>,
        firstLaunchTime: Long,
        firstLaunchVersion: String
    ) {
        val installTimeString = map[INSTALL_TIME]
        // install_time is parsed only when present, using a pattern with millisecond precision; a
        // value in another layout makes parse throw before track is reached, so nothing is
        // recorded.
        val installTime = installTimeString?.let { LocalDateTime.parse(it, DateUtils.fromPattern("yyyy-MM-dd HH:mm:ss.SSS")) }

        // The ConversionParams arguments are positional, so their order matters. Deep link data is
        // reduced to whether af_dp exists at all, the fifth flag is always false, and
        // firstLaunchTime goes through DateUtils.fromUtcTime.
        propertyTracker.track(
            PropertyUpdateAction.ConversionParamsReceived(
                ConversionParams(
                    map[AGENCY],
                    map[CAMPAIGN],
                    installTime,
                    map.containsKey(DEEPLINK),
                    false,
                    map[AF_STATUS],
                    map[AF_SUB_1],
                    map[MEDIA_SOURCE],
                    DateUtils.fromUtcTime(firstLaunchTime),
                    firstLaunchVersion
                )
            )
        )
    }

    companion object {
        private const val INSTALL_TIME = "install_time"
        private const val AGENCY = "agency"
        private const val CAMPAIGN = "campaign"
        private const val DEEPLINK = "af_dp"
        private const val AF_STATUS = "af_status"
        private const val AF_SUB_1 = "af_sub1"
        private const val MEDIA_SOURCE = "media_source"
        private const val UNDEFINED = "undefined"
    }
}
