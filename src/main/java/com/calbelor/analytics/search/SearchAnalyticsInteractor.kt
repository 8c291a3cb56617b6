package com.calbelor.analytics.search

import android.content.res.Resources
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.sdk.SearchRepository

/**
 * Keeps [SearchAnalyticsData] and the stored search stage in step with the hotels search and sends
 * its events through [SearchAnalytics]; one per app. Its dependencies are part of its graph, but
 * nothing calls into it yet, so none is read here.
 */
class SearchAnalyticsInteractor @Suppress("UNUSED_PARAMETER") constructor(
    searchRepository: SearchRepository,
    appPreferences: AppPreferences,
    searchAnalytics: SearchAnalytics,
    searchAnalyticsData: SearchAnalyticsData,
    appAnalytics: AppAnalytics,
    appAnalyticsData: AppAnalyticsData,
    analyticsPreferences: AnalyticsPreferences,
    searchAnalyticsPreferences: SearchAnalyticsPreferences,
    resources: Resources,
)
