package cyvatix.flights.search.filters.presentation.sorting.picker

import cyvatix.flights.search.sorttickets.SortType
import ru.cyvatix.mvp.util.BasePresenter

/**
 * The sorting picker: a list of the sort types offered for the search, the chosen one checked.
 */
interface SortingPickerContract {

    interface View {
        fun setData(data: List<SortingPickerItem>)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun sortingTypeSelected(item: SortingPickerItem)
    }

    interface Interactor {
        fun getItemsList(): List<SortingPickerItem>
        fun setSortingType(type: SortType)
    }
}
