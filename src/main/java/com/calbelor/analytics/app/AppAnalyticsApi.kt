package com.calbelor.analytics.app

/**
 * App-level analytics of the hotels side: the sender, the facts events carry and the launch
 * tracking built on them, one of each per app.
 */
interface AppAnalyticsApi {

    fun appAnalytics(): AppAnalytics

    fun appAnalyticsData(): AppAnalyticsData

    fun appAnalyticsInteractor(): AppAnalyticsInteractor
}
