package com.calbelor.analytics.filters

/**
 * The facts about the user's hotel filters that filters analytics events carry, one per app and
 * shared by [FiltersAnalytics] and [FiltersAnalyticsInteractor]. No fact is set or read yet; like
 * the search facts, they live in memory only.
 */
class FiltersAnalyticsData
