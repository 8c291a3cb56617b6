package cyvatix.flights.search.filters.presentation.picker

import androidx.annotation.StringRes
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams

/** A row of a filters picker. */
sealed class FiltersPickerItem {

    data class Header(@StringRes val titleResId: Int) : FiltersPickerItem()

    /** A child filter of the picked group; checked while it lets its tickets pass. */
    data class Checkable(
        val filter: SerializableFilterWithoutParams<*>,
        val title: String,
        val isChecked: Boolean
    ) : FiltersPickerItem()
}

data class FiltersPickerViewState(
    @StringRes val titleResId: Int,
    val items: List<FiltersPickerItem>
) {
    val checkableItems: List<FiltersPickerItem.Checkable> get() = items.filterIsInstance<FiltersPickerItem.Checkable>()
    val isAllSelected: Boolean get() = checkableItems.all { it.isChecked }
}
