package com.calbelor.analytics.filters

import com.calbelor.analytics.search.SearchAnalyticsData
import cyvatix.common.statistics.api.StatisticsTracker

/**
 * Sends the filters events of the hotels side to the statistics tracker, with the search and
 * filters facts they carry; one per app. The tracker and both facts holders are part of its graph,
 * but no screen sends a filters event yet, so none is read here.
 */
class FiltersAnalytics @Suppress("UNUSED_PARAMETER") constructor(
    statisticsTracker: StatisticsTracker,
    searchAnalyticsData: SearchAnalyticsData,
    filtersAnalyticsData: FiltersAnalyticsData,
)
