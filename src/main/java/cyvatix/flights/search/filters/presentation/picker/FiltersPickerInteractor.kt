package cyvatix.flights.search.filters.presentation.picker

import androidx.annotation.StringRes
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter

/**
 * Works on the current head filter of [FiltersRepository]: the rows are the children of the
 * picked group(s); a tap switches the child, which changes the tickets the head filter lets pass.
 */
abstract class FiltersPickerInteractor(
    private val filtersRepository: FiltersRepository
) : FiltersPickerContract.Interactor {

    /** A part of the list (with a header when titled) with its child filters and their names. */
    protected class Section(
        @StringRes val titleResId: Int?,
        val rows: List<Pair<SerializableFilterWithoutParams<*>, String>>
    )

    @get:StringRes
    protected abstract val titleResId: Int

    protected abstract fun sections(headFilter: HeadFilter<*>): List<Section>

    override fun getViewState(): FiltersPickerViewState {
        val items = sections(filtersRepository.get())
            .filter { it.rows.isNotEmpty() }
            .flatMap { section ->
                listOfNotNull(section.titleResId?.let { FiltersPickerItem.Header(it) }) +
                    section.rows.map { (filter, name) -> FiltersPickerItem.Checkable(filter, name, filter.isEnabled) }
            }
        return FiltersPickerViewState(titleResId, items)
    }

    override fun toggle(item: FiltersPickerItem.Checkable) {
        item.filter.toggle()
    }

    override fun setAllSelected(selected: Boolean) {
        getViewState().checkableItems.forEach { it.filter.setParams(selected) }
    }
}
