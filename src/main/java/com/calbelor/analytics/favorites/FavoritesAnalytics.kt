package com.calbelor.analytics.favorites

import com.calbelor.analytics.app.AppAnalyticsData
import cyvatix.common.statistics.api.StatisticsTracker

/**
 * Sends the favorites events through [statisticsTracker], with the app-wide facts of
 * [appAnalyticsData]. No screen sends a favorites event through it yet.
 */
class FavoritesAnalytics(
    @JvmField val statisticsTracker: StatisticsTracker,
    @JvmField val appAnalyticsData: AppAnalyticsData,
)
