package com.calbelor.ui.screen.filters

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable

/**
 * The filters screen's rows (the sort on phones only: tablets sort from the search screen; the
 * last search's filters while they can be restored), whether there is anything to reset, and how
 * many of the search's hotels pass the filters, after each change of the filters or the sort.
 */
class FiltersInteractor @Suppress("UNUSED_PARAMETER") constructor(
    buildInfo: BuildInfo,
    private val deviceInfo: DeviceInfo,
    private val filters: Filters,
    private val filtersRepository: FiltersRepository,
    private val searchRepository: SearchRepository,
    private val sort: Sort,
    stringProvider: StringProvider,
) {

    fun viewModel(): Observable<FiltersViewModel> {
        val changes = Observable.combineLatest(filters.observe(), sort.observe(), searchRepository.searchStream) { _, _, _ -> Unit }
        return Observable.merge(
            changes.map { content() }.distinctUntilChanged(),
            changes.concatMapIterable { listOf(filtersState(), filtersResult()) },
        )
    }

    fun content(): FiltersViewModel.Content {
        val items = mutableListOf<FiltersItemModel>()
        if (!deviceInfo.isTablet()) items.add(FiltersItemModel.Sort)
        if (filtersRepository.lastFilters != null) items.add(FiltersItemModel.RestoreFilters)
        items.add(FiltersItemModel.Price)
        items.add(FiltersItemModel.StarRating)
        items.add(FiltersItemModel.Rating)
        items.add(FiltersItemModel.ReviewsCount)
        items.add(FiltersItemModel.DistanceFilter)
        items.add(FiltersItemModel.HotelName)
        if (filters.vibeFilter.state == Filter.State.AVAILABLE) items.add(FiltersItemModel.Vibe)
        if (filters.userLanguageFilter.state == Filter.State.AVAILABLE) items.add(FiltersItemModel.UserLanguage)
        items.add(FiltersItemModel.PropertyTypes)
        items.add(FiltersItemModel.MealsPayment)
        items.add(FiltersItemModel.HotelAmenities)
        items.add(FiltersItemModel.RoomAmenities)
        items.add(FiltersItemModel.Districts)
        items.add(FiltersItemModel.Chains)
        items.add(FiltersItemModel.Agencies)
        return FiltersViewModel.Content(items)
    }

    private fun filtersState() = FiltersViewModel.FiltersState(
        isFiltersInInitialState = !filters.isEnabled,
        isSortInInitialState = sort.isInInitialState,
    )

    /** Until the search's results are in (or when it ends without them) no count is known. */
    private fun filtersResult(): FiltersViewModel.FiltersResult =
        if (filters.isInitialized) {
            FiltersViewModel.FiltersResult.FilteredHotelsCount(filters.filteredHotelsCount(), filters.hotels.size)
        } else {
            FiltersViewModel.FiltersResult.FiltersNotAvailable
        }

    /** The last search's filters and sort replace these; the restore row goes. */
    fun restoreLastFilters() {
        filtersRepository.restoreLastFilters()
    }

    fun resetFilters() {
        filters.reset()
    }

    fun resetFiltersAndSort() {
        filters.reset()
        sort.reset()
    }
}
