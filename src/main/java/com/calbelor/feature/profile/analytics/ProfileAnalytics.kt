package com.calbelor.feature.profile.analytics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker

/** The account screen's events: a GDPR report asked for or downloaded, account deletion asked. */
class ProfileAnalytics(private val statisticsTracker: StatisticsTracker) {

    fun sendGdprRequestEvent() = statisticsTracker.trackEvent(GdprRequest)

    fun sendGdprDownloadEvent() = statisticsTracker.trackEvent(GdprDownload)

    fun sendAccountDeleteEvent() = statisticsTracker.trackEvent(AccountDelete)

    object GdprRequest : StatisticsEvent()
    object GdprDownload : StatisticsEvent()
    object AccountDelete : StatisticsEvent()
}
