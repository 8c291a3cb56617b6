/*
 * Contract of the filters' app-wide graph: Factory.create takes the app-side Dependencies and
 * returns a component whose getters hand out the filter repositories, use cases and router.
 * FiltersRepository and PreviousFiltersStateRepository hold per-search state, so callers that must
 * see the same head filter or snapshot have to take them from the same component.
 */
package cyvatix.flights.search.filters.di.external

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase
import cyvatix.flights.search.filters.data.FilterPresetsRepository
import cyvatix.flights.search.filters.data.FiltersHistoryRepository
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository
import cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase
import cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCase
import cyvatix.flights.search.filters.domain.GetFiltersUseCase
import cyvatix.flights.search.filters.domain.SaveFilterResultsUseCase
import cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase
import cyvatix.flights.search.filters.presentation.GlobalFiltersRouter
import cyvatix.flights.search.travelrestrictions.distribution.GetTicketsTagsUseCase
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.search.SearchInfo

/**
 * The filters' app-wide graph: the current search's head filter and its history, the use cases
 * that create, apply and save it (v1 or v2, as the search engine in use), the router to the
 * filters screen. The app's component builds it once and hands its objects on.
 */
interface TicketFiltersExternalComponent {

    fun getGlobalFiltersRouter(): GlobalFiltersRouter

    fun getFilterPresetsRepository(): FilterPresetsRepository

    /**
     * Its get() throws until a head filter has been set; CreateAndSaveFiltersUseCaseImpl is one
     * place that sets it.
     */
    fun getFiltersRepository(): FiltersRepository

    fun getFiltersHistoryRepository(): FiltersHistoryRepository

    /**
     * restore() reads the head filter of the FiltersRepository it was built with and throws when a
     * snapshot is set but no head filter exists.
     */
    fun getPreviousFiltersStateRepository(): PreviousFiltersStateRepository

    fun getGetFiltersUseCase(): GetFiltersUseCase

    /**
     * CreateAndSaveFiltersUseCaseImpl, an implementation of this type, flips
     * SearchParamsRepository's metropolis switch and sets a new head filter on each call.
     */
    fun getCreateAndSaveFiltersUseCase(): CreateAndSaveFiltersUseCase

    fun getSwapMetropolisFiltersUseCase(): SwapMetropolisFiltersUseCase

    /**
     * SaveFilterResultsUseCaseImpl, an implementation of this type, branches on
     * isSearchV2Enabled(): the v1 path reads SearchDataRepository, and the v2 path reads
     * SearchApi's repositories.
     */
    fun getSaveFilterResultsUseCase(): SaveFilterResultsUseCase

    fun getCountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase(): CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase

    /** What the graph takes from the app. */
    interface Dependencies {
        fun appRouter(): AppRouter
        fun ormLiteSqliteOpenHelper(): OrmLiteSqliteOpenHelper
        fun searchInfo(): SearchInfo
        fun placesRepository(): PlacesRepository
        fun searchDataRepository(): SearchDataRepository
        /**
         * The repository whose metropolis switch CreateAndSaveFiltersUseCaseImpl sets between the
         * asked and the metropolitan params.
         */
        fun searchParamsRepository(): SearchParamsRepository
        fun getTicketsTagsUseCase(): GetTicketsTagsUseCase
        fun mobileIntelligenceRepository(): MobileIntelligenceRepository
        fun planesRepository(): PlanesRepository
        fun localeRepository(): LocaleRepository
        /**
         * The v2 source of search results; v1 code paths read searchDataRepository() instead.
         */
        fun searchResultRepository(): SearchResultRepository
        fun searchRepository(): SearchRepository
        fun lastStartedSearchSignRepository(): LastStartedSearchSignRepository
        fun copyTicketUseCase(): CopyTicketUseCase
        fun copySearchResultUseCase(): CopySearchResultUseCase
    }

    interface Factory {
        fun create(dependencies: Dependencies): TicketFiltersExternalComponent
    }
}
