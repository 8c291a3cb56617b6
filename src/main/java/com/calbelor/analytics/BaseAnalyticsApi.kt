package com.calbelor.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import ru.cyvatix.abtests.AbTestRepository
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.appsflyer.AppsFlyer
import cyvatix.common.statistics.propertytracker.PropertyTracker

/**
 * The trackers and stored analytics state that every analytics component of the hotels side
 * builds on.
 */
interface BaseAnalyticsApi {

    fun analyticsPreferences(): AnalyticsPreferences

    fun statisticsTracker(): StatisticsTracker

    fun propertyTracker(): PropertyTracker

    fun appsFlyer(): AppsFlyer

    fun firebaseTracker(): FirebaseAnalytics

    /** The A/B tests' groups as the flagr service assigns them. */
    fun flagrAbTestRepository(): AbTestRepository
}
