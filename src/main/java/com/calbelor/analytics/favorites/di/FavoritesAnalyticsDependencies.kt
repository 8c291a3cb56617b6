package com.calbelor.analytics.favorites.di

import com.calbelor.analytics.app.AppAnalyticsData
import cyvatix.common.statistics.api.StatisticsTracker

/**
 * What [FavoritesAnalyticsComponent] needs from the base and app analytics components.
 */
interface FavoritesAnalyticsDependencies {

    fun statisticsTracker(): StatisticsTracker

    fun appAnalyticsData(): AppAnalyticsData
}
