package cyvatix.flights.search.filters.presentation.sorting.picker

import androidx.annotation.StringRes
import cyvatix.flights.search.sorttickets.SortType

/** One row of the sorting picker. */
data class SortingPickerItem(
    val sortingType: SortType,
    @StringRes val titleResId: Int,
    val isSelected: Boolean
)
