package cyvatix.flights.search.filters.presentation.segment.details

import cyvatix.common.filters.base.Filter
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.ApplyFiltersToResultsUseCase
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.presentation.FiltersContract
import io.reactivex.Observable

/**
 * Works on the current head filter of [FiltersRepository]: each change of any filter counts the
 * search's tickets it leaves; reset puts back the leg's own filters only.
 */
abstract class SegmentFiltersInteractor(
    private val filtersRepository: FiltersRepository
) : SegmentFiltersContract.Interactor {

    private val applyFiltersToResults = ApplyFiltersToResultsUseCase()

    /** Copies of the current search's tickets, which filtering may change. */
    protected abstract fun tickets(): List<*>

    /** The filters of the leg [segment] in [headFilter]. */
    protected abstract fun segmentFilters(headFilter: HeadFilter<*>, segment: Int): List<Filter<*>>

    override fun observeFilters(): Observable<FiltersContract.FiltersInfo> =
        filtersRepository.observe()
            .switchMap { it.observe() }
            .switchMapSingle { headFilter ->
                applyFiltersToResults(headFilter, tickets())
                    .map { FiltersContract.FiltersInfo(headFilter, it.isSoftFiltered, it.items.size) }
            }

    override fun resetFilters(segment: Int) {
        segmentFilters(filtersRepository.get(), segment).forEach { it.reset() }
    }
}
