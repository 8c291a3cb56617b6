/*
 * Runs the filter screen: it reruns filtering whenever the sorting candidate, filter state or
 * found tickets change, then commits or rolls back the result. observeFilters keeps the pending
 * run in filteringObservable and the latest result in filtersResult. applyFilters waits on the
 * pending run before saving that result, or resets everything when no filter is enabled and no
 * sorting was chosen. resetFiltersIfWasNotApplied returns the filters to the snapshot taken at
 * construction.
 */
package cyvatix.flights.search.filters.presentation

import cyvatix.flights.search.filters.data.FiltersHistoryRepository
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository
import cyvatix.flights.search.filters.domain.ApplyFiltersToResultsUseCase
import cyvatix.flights.search.filters.domain.ObserveResultsChangedAndMakeCopyUseCase
import cyvatix.flights.search.filters.domain.SaveClearResultsUseCase
import cyvatix.flights.search.filters.domain.SaveFilterResultsUseCaseImpl
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor
import ru.cyvatix.search.isSearchV2Enabled

internal class FiltersInteractor(
    private val filtersRepository: FiltersRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val statInteractor: FiltersStatisticsInteractor,
    private val sortingTypeRepository: SortingTypeRepository,
    private val saveFilterResults: SaveFilterResultsUseCaseImpl,
    private val observeResultsChangedAndMakeCopy: ObserveResultsChangedAndMakeCopyUseCase,
    private val applyFiltersToResults: ApplyFiltersToResultsUseCase,
    private val saveClearResults: SaveClearResultsUseCase,
    private val filtersHistoryRepository: FiltersHistoryRepository,
    private val previousFiltersStateRepository: PreviousFiltersStateRepository,
) : FiltersContract.Interactor {

    /**
     * Taken once at construction, so it holds the filter state from when this interactor was
     * created; resetFiltersIfWasNotApplied restores it.
     */
    private val filtersSnapshot: Map<String, Any?> = filtersRepository.get().takeSnapshot()

    /**
     * Non-null only while a filtering run is in flight: it is set in switchMapSingle and cleared
     * in map once the result arrives.
     */
    private var filteringObservable: Single<HeadFilter.Result<*>>? = null
    /**
     * Must be set by a finished run before applyFilters reaches its else branch, which reads it.
     */
    private lateinit var filtersResult: HeadFilter.Result<*>

    init {
        statInteractor.prevFiltersRestored(false)
    }

    override fun restorePreviousSearchFilters() {
        previousFiltersStateRepository.restore()
        statInteractor.prevFiltersRestored(true)
    }

    /**
     * The pending run is read when applyFilters is called, but the action only runs on
     * subscription, after that run completes, so the saved result matches the latest filter state.
     * A filtering error ends the Completable without applying anything.
     */
    override fun applyFilters(): Completable {
        val applyCompletable = Completable.fromAction {
            // With no filter enabled and no sorting picked, applying amounts to resetting.
            if (!filtersRepository.get().isEnabled && !sortingTypeRepository.isCandidateHasChosen()) {
                resetFilters()
            } else {
                if (!isSearchV2Enabled()) {
                    statInteractor.apply {
                        statData.sightseeingLayoverFilterSource = "filters"
                        filtersApplied()
                    }
                }
                sortingTypeRepository.apply()
                saveFilterResults.invoke(filtersResult)
                // History is keyed by the current search params' hashString.
                filtersHistoryRepository.saveFiltersForDirection(searchParamsRepository.get().hashString)
                previousFiltersStateRepository.reset()
            }
        }
        return filteringObservable?.ignoreElement()?.andThen(applyCompletable) ?: applyCompletable
    }

    override fun resetFilters() {
        statInteractor.filtersReset()
        filtersRepository.get().reset()
        sortingTypeRepository.resetToDefault()
        saveClearResults()
    }

    /**
     * Drops the sorting candidate and clears the filters before restoring the construction-time
     * snapshot.
     */
    override fun resetFiltersIfWasNotApplied() {
        sortingTypeRepository.resetCandidate()

        filtersRepository.get().apply {
            reset()
            restoreStateFromSnapshot(filtersSnapshot)
        }
    }

    override fun observeFilters(): Observable<FiltersContract.FiltersInfo> {
        return filtersRepository.observe()
            .switchMap { headFilter -> observeFiltersResult(headFilter) }
    }

    /**
     * combineLatest emits only once all three sources have emitted; switchMapSingle then drops an
     * unfinished run when newer inputs arrive.
     */
    fun observeFiltersResult(headFilter: HeadFilter<*>): Observable<FiltersContract.FiltersInfo> {
        return Observable.combineLatest(
            observeSortingTypeChanges(),
            headFilter.observe(),
            observeResultsChangedAndMakeCopy(),
            // Sorting changes only trigger a re-run; their value is not needed
            Function3 { _, filter, found -> filter to found }
        ).switchMapSingle { (filter, found) ->
            filteringObservable = applyFiltersToResults(
                headFilter = filter as HeadFilter<*>,
                tickets = found
            )
            // Returns the Single just assigned, typed as non-null.
            checkNotNull(filteringObservable)
        }.map { newResult ->
            filteringObservable = null
            filtersResult = newResult
            // found is the item count: for example, 12 tickets left after filtering gives found =
            // 12.
            FiltersContract.FiltersInfo(
                headFilter = headFilter,
                isSoftFiltered = newResult.isSoftFiltered,
                found = newResult.items.size
            )
        }
    }

    fun observeSortingTypeChanges() = sortingTypeRepository.observeCandidate()

}
