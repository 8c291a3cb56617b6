package com.calbelor.analytics.filters

/**
 * Filters analytics of the hotels side: the facts its events carry and the interactor that keeps
 * them, one of each per app.
 */
interface FiltersAnalyticsApi {

    fun filtersAnalyticsData(): FiltersAnalyticsData

    fun filtersAnalyticsInteractor(): FiltersAnalyticsInteractor
}
