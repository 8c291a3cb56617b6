package ru.cyvatix.di

import com.ixdelia.utils.AppBuildInfo
import cyvatix.flights.search.sorttickets.SortType
import ru.cyvatix.search.SearchInfo

/**
 * Search objects that the SearchModule_*Factory classes hand out.
 */
class SearchModule {

    fun provideSearchInfo(): SearchInfo = SearchInfo()

    /** Best tickets first, in every build (an SDK build's picker just does not offer it). */
    @Suppress("UNUSED_PARAMETER")
    fun provideDefaultSortingType(appBuildInfo: AppBuildInfo): SortType = SortType.ByBadge
}
