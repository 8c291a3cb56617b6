package com.calbelor.ui.screen.hotel.main.segment.suggestions

import com.calbelor.sdk.model.GodHotel
import com.calbelor.ui.view.hotel.HotelListItemViewModel

/** Other hotels of the search the screen suggests; [Empty] when there are none. */
sealed class SuggestionsModel {

    object Empty : SuggestionsModel()

    /**
     * The suggested [hotels], nearest first, as their cards show them ([items]); the one opened
     * last from them is kept to mark it.
     */
    class SuggestionsLoaded(val hotels: List<GodHotel>, val items: List<HotelListItemViewModel> = emptyList()) : SuggestionsModel() {

        var lastOpenedHotel: Int? = null
            private set

        fun setLastOpenedHotel(hotelId: Int) {
            lastOpenedHotel = hotelId
        }
    }
}
