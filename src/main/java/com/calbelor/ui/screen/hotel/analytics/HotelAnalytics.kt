package com.calbelor.ui.screen.hotel.analytics

import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.search.SearchAnalytics
import com.calbelor.analytics.search.SearchAnalyticsData
import cyvatix.common.statistics.api.StatisticsTracker

/**
 * The hotel screen's analytics events; analytics are a stand-in in this build (no event of the
 * hotel screen is named by any file), so it sends none.
 */
class HotelAnalytics @Suppress("UNUSED_PARAMETER") constructor(
    hotelAnalyticsData: HotelAnalyticsData,
    appAnalyticsData: AppAnalyticsData,
    searchAnalyticsData: SearchAnalyticsData,
    searchAnalytics: SearchAnalytics,
    statisticsTracker: StatisticsTracker,
)
