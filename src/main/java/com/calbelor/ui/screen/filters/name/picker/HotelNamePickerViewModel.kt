package com.calbelor.ui.screen.filters.name.picker

sealed class HotelNamePickerViewModel {

    /** The name the filter holds when the picker opens. */
    data class Initial(val query: String) : HotelNamePickerViewModel()

    /** The suggestions for the typed text. */
    data class Search(val items: List<SearchItem>) : HotelNamePickerViewModel() {
        data class SearchItem(val name: String)
    }

    /** A name was chosen: the picker goes. */
    object Close : HotelNamePickerViewModel()
}
