package ru.cyvatix.di

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.AppBuildInfo
import cyvatix.flights.search.sorttickets.SortType
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV2Impl
import ru.cyvatix.search.SearchInfo

/**
 * Search objects that the SearchModule_*Factory classes hand out.
 */
class SearchModule {

    fun provideSearchInfo(): SearchInfo = SearchInfo()

    /** Best tickets first, in every build (an SDK build's picker just does not offer it). */
    @Suppress("UNUSED_PARAMETER")
    fun provideDefaultSortingType(appBuildInfo: AppBuildInfo): SortType = SortType.ByBadge

    /** The params repository of the engine that runs the searches: v2 when SEARCH_V2 is on. */
    fun provideSearchParamsRepository(
        v1Impl: SearchParamsRepositoryV1Impl,
        v2Impl: SearchParamsRepositoryV2Impl,
        featureFlagsRepository: FeatureFlagsRepository,
    ): SearchParamsRepository = if (featureFlagsRepository.isEnabled(FeatureFlag.SEARCH_V2)) v2Impl else v1Impl
}
