package cyvatix.flights.search.filters.presentation

import android.content.res.Resources
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.sorttickets.SortType
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * Turns the search's head filter, as the interactor reports it, into the rows of the filters list.
 */
interface FiltersViewStateFactory {
    fun create(filtersInfo: FiltersContract.FiltersInfo): FiltersContract.ViewState

    /** The rows of the leg [segment]'s own filters, reset enabled while one of them narrows. */
    fun createSegment(segment: Int, filtersInfo: FiltersContract.FiltersInfo): FiltersContract.ViewState
}

/** The rows both filter trees start with: "use the previous filters" when there are some, the sorting. */
internal fun headItems(
    resources: Resources,
    previousFiltersStateRepository: PreviousFiltersStateRepository,
    sortingTypeRepository: SortingTypeRepository,
): List<FiltersListItem> = listOfNotNull(
    FiltersListItem.ApplyPrevFiltersItem.takeIf { previousFiltersStateRepository.hasPreviousState },
    FiltersListItem.SortingPickerItem(
        text = resources.getString(sortingTitle(sortingTypeRepository.candidate)),
        enabled = !sortingTypeRepository.isCandidateDefault(),
    ),
)

private fun sortingTitle(sortType: SortType): Int = when (sortType) {
    SortType.ByBadge -> R.string.sorting_best_by_price
    SortType.ByPrice -> R.string.sorting_by_price
    SortType.ByDuration -> R.string.sorting_by_duration
    SortType.ByRating -> R.string.sorting_by_rating
    SortType.ByDeparture -> R.string.sorting_by_departure
    SortType.ByArrival -> R.string.sorting_by_arrival
    SortType.ByDepartureOnReturn -> R.string.sorting_by_departure_on_return
    SortType.ByArrivalOnReturn -> R.string.sorting_by_arrival_on_return
}

/** A header and one row per stop-over count the results have ("direct only", "up to 1 stop-over", ...). */
internal fun stopOversItems(
    resources: Resources,
    filter: SerializableFilterWithParams<*, StopOversCountFilterParams>?,
): List<FiltersListItem> {
    val initial = filter?.takeIf { it.state == Filter.State.AVAILABLE }?.initialParams ?: return emptyList()
    return listOf(FiltersListItem.FilterSectionHeader(resources.getString(R.string.filters_title_section_stopovers))) +
        (initial.start..initial.endInclusive).map { FiltersListItem.StopOversCountFilterItem(filter, it) }
}

/** "Origin – destination" of the search's leg [segment], the title of its time filters. */
internal fun segmentTitle(searchParamsRepository: SearchParamsRepository, segment: Int): String =
    searchParamsRepository.get().segments.getOrNull(segment)?.let { "${it.origin} – ${it.destination}" } ?: ""

/** Whether the filter offers a choice for these results. */
internal fun Filter<*>.isAvailable(): Boolean = state == Filter.State.AVAILABLE
