/*
 * The interface only declares accessors, and callers reach them statically through
 * CyvatixDependencies.get(). Whatever AppComponent.get() returns must be a CyvatixDependencies,
 * since get() passes it on without a cast. Adding an accessor here means the component returned by
 * that call has to provide it too, or the build fails.
 */
package ru.cyvatix.dependencies

import android.app.Application
import android.content.res.Resources
import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository
import cyvatix.flights.search.filters.data.FiltersHistoryRepository
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository
import cyvatix.flights.search.filters.domain.SaveFilterResultsUseCase
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.data.FiltersStatsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData

/**
 * The app-wide objects that the flights features take, for code that is not built by a component
 * of its own. The app's [AppComponent] hands them out.
 */
interface CyvatixDependencies {

    fun application(): Application

    fun appBuildInfo(): AppBuildInfo

    fun appPreferences(): AppPreferences

    fun blockingPlacesRepository(): BlockingPlacesRepository

    fun resources(): Resources

    // The filters screen's component
    fun abTestsRepository(): AbTestRepository

    fun appRouter(): AppRouter

    fun deviceDataProvider(): DeviceDataProvider

    fun filtersHistoryRepository(): FiltersHistoryRepository

    fun filtersPreviousStateRepository(): PreviousFiltersStateRepository

    fun filtersRepository(): FiltersRepository

    fun filtersStatsPersistentData(): FiltersStatsPersistentData

    fun firebaseRemoteConfigRepository(): AsRemoteConfigRepository

    fun lastStartedSearchSignRepository(): LastStartedSearchSignRepository

    fun performanceTracker(): PerformanceTracker

    fun resultsStatsPersistentData(): ResultsStatsPersistentData

    fun rxSchedulers(): RxSchedulers

    fun saveFilterResultsUseCase(): SaveFilterResultsUseCase

    fun searchDataRepository(): SearchDataRepository

    fun searchParamsRepository(): SearchParamsRepository

    fun searchRepository(): SearchRepository

    fun searchResultRepository(): SearchResultRepository

    /**
     * Suppresses the error raised when a public function's return type is less visible than the
     * function. Removing it breaks the build whenever SortingTypeRepository is not public.
     */
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    fun sortTypeRepository(): SortingTypeRepository

    fun statisticsTracker(): StatisticsTracker

    // The subscriptions' request signature
    fun apiPathProvider(): ru.cyvatix.api.ApiPathProvider

    /**
     * The companion is named Companion_2, so Java callers write
     * CyvatixDependencies.Companion_2.get(); get() has no JvmStatic.
     */
    companion object Companion_2 {

        /**
         * Nothing is cached here, so each call asks AppComponent.get() again and returns whatever
         * that call gives at the time.
         */
        fun get(): CyvatixDependencies = AppComponent.get()
    }
}
