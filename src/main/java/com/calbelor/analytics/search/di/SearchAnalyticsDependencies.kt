/*
 * Lists the values a search analytics component draws from its parent graphs. Each function is a
 * provision method that the component calls to obtain one type, and a component built on it can
 * inject only these types from outside.
 */
package com.calbelor.analytics.search.di

import android.app.Application
import android.content.res.Resources
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.sdk.SearchRepository
import cyvatix.common.statistics.api.StatisticsTracker

/**
 * What [SearchAnalyticsComponent] needs from the application, base analytics, app analytics and
 * SDK components.
 */
interface SearchAnalyticsDependencies {

    fun application(): Application

    fun resources(): Resources

    fun appPreferences(): AppPreferences

    /**
     * StatisticsTracker and AppAnalyticsData are two of the inputs SearchAnalytics_Factory takes
     * from providers.
     */
    fun statisticsTracker(): StatisticsTracker

    fun analyticsPreferences(): AnalyticsPreferences

    fun appAnalytics(): AppAnalytics

    fun appAnalyticsData(): AppAnalyticsData

    fun searchRepository(): SearchRepository
}
