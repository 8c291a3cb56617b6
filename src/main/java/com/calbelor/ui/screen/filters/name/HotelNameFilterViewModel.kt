package com.calbelor.ui.screen.filters.name

sealed class HotelNameFilterViewModel {

    /** Before the results: dimmed, a touch gives the toast. */
    object NotInitialized : HotelNameFilterViewModel()

    /** The name the hotels' names must contain ("" when none is set). */
    data class Initialized(val hotelName: String) : HotelNameFilterViewModel()
}
