package cyvatix.flights.search.filters.presentation.picker

/**
 * What the list pickers of the filters screen (agencies, airlines, airports, aircraft) share: a
 * list of the head filter's group children, each checked while its tickets pass, and "select all".
 */
interface FiltersPickerContract {

    interface View {
        fun setViewState(viewState: FiltersPickerViewState)
    }

    interface Interactor {
        fun getViewState(): FiltersPickerViewState
        fun toggle(item: FiltersPickerItem.Checkable)
        fun setAllSelected(selected: Boolean)
    }
}
