/*
 * Lists what the filters analytics graph takes from outside, which limits what FiltersAnalytics
 * and its interactor can be built from.
 */
package com.calbelor.analytics.filters.di

import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.DeviceInfo
import cyvatix.common.statistics.api.StatisticsTracker

/**
 * What [FiltersAnalyticsComponent] needs from the analytics, utils, SDK, filters and search
 * analytics components.
 */
interface FiltersAnalyticsDependencies {

    fun appAnalytics(): AppAnalytics

    fun deviceInfo(): DeviceInfo

    fun filtersRepository(): FiltersRepository

    /**
     * The only source of search data for both FiltersAnalytics and the interactor.
     */
    fun searchAnalyticsData(): SearchAnalyticsData

    fun searchRepository(): SearchRepository

    /**
     * Only FiltersAnalytics takes the tracker; the interactor does not.
     */
    fun statisticsTracker(): StatisticsTracker
}
