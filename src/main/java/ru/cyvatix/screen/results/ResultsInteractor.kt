/*
 * Turns the proposals in the search results repository into result rows. Each new proposal list is
 * combined with the latest emergency informer value and passed to ResultsViewModelBuilder,
 * together with passenger counts that are read from the search params at build time. Before each
 * list is combined, a side step creates and saves filters while the results are not yet filtered,
 * and it then loads the filter history for the search.
 */
package ru.cyvatix.screen.results

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCase
import cyvatix.flights.search.filters.domain.presets.HasFilterPresetsUseCase
import cyvatix.flights.search.results.baseitem.ResultItem
import cyvatix.flights.search.shared.searchparams.Passengers
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import cyvatix.flights.search.sorttickets.domain.GetSortingTypeUseCase
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.results.SearchResultsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.results.factory.CachedResultsInfo
import ru.cyvatix.screen.results.viewmodel.builders.ResultsViewModelBuilder
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.search.stats.SearchStatisticsInteractor

/**
 * The results list of the current search as rows; the first list of a search gives the search its
 * filters (built over all its proposals), which the one-tap filters then narrow.
 */
class ResultsInteractor @Suppress("EXPOSED_PARAMETER_TYPE") constructor(
    private val filtersRepository: FiltersRepository,
    hasFilterPresetsUseCase: HasFilterPresetsUseCase,
    searchInfo: SearchInfo,
    searchDashboard: SearchDashboard,
    private val searchParamsRepository: SearchParamsRepository,
    searchStatisticsInteractor: SearchStatisticsInteractor,
    private val resultsViewModelBuilder: ResultsViewModelBuilder,
    private val searchResultsRepository: SearchResultsRepository,
    sortTypeRepository: SortingTypeRepository,
    getSortingTypeUseCase: GetSortingTypeUseCase,
    cachedResultsInfo: CachedResultsInfo?,
) {

    /**
     * This use case is resolved from the app component on first use instead of being passed in,
     * and later calls reuse the same instance.
     */
    private val createAndSaveFilters: CreateAndSaveFiltersUseCase by lazy { AppComponent.get().createAndSaveFiltersUseCase() }

    /**
     * combineLatest emits only after both sources have emitted, and then again whenever either one
     * changes. So an informer update rebuilds the rows from the last proposal list.
     */
    fun observeResults(): Observable<List<ResultItem>> =
        Observables.combineLatest(
            searchResultsRepository.observeResults().doOnNext(::createFiltersForNewSearch),
            resultsViewModelBuilder.observeEmergencyInformer(),
        ) { proposals, emergencyInformer -> resultsViewModelBuilder.build(proposals, passengers(), emergencyInformer) }

    /**
     * Looks through the repository's current results by sign and returns null when no proposal
     * matches.
     */
    fun getTicket(sign: String): Proposal? = searchResultsRepository.results.firstOrNull { it.sign == sign }

    /**
     * Copies adults, children and infants from the stored params into a new Passengers for every
     * build.
     */
    private fun passengers(): Passengers =
        searchParamsRepository.get().passengers.let { Passengers(it.adults, it.children, it.infants) }

    private fun createFiltersForNewSearch(proposals: List<Proposal>) {
        // This runs on every results emission while isFiltered is false. The filters are created
        // and the history is loaded again each time, until the repository reports the results as
        // filtered.
        if (!searchResultsRepository.isFiltered) {
            createAndSaveFilters()
            // The filter history is looked up by the params' hashString, so searches whose params
            // give the same string get the same history.
            AppComponent.get().filtersHistoryRepository().loadFiltersForDirection(searchParamsRepository.get().hashString)
        }
    }
}
