package com.calbelor.analytics.filters

import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.DeviceInfo

/**
 * Keeps [FiltersAnalyticsData] in step with the search and its filters and sends filters events
 * through [FiltersAnalytics]; one per app. Its dependencies are part of its graph, but nothing
 * calls into it yet, so none is read here.
 */
class FiltersAnalyticsInteractor @Suppress("UNUSED_PARAMETER") constructor(
    searchRepository: SearchRepository,
    searchAnalyticsData: SearchAnalyticsData,
    deviceInfo: DeviceInfo,
    appAnalytics: AppAnalytics,
    filtersRepository: FiltersRepository,
    filtersAnalyticsData: FiltersAnalyticsData,
    filtersAnalytics: FiltersAnalytics,
)
