package com.calbelor.ui.screen.hotel.main.segment.suggestions

import com.calbelor.sdk.model.GodHotel

/** Other hotels of the search the screen suggests; [Empty] when there are none. */
sealed class SuggestionsModel {

    object Empty : SuggestionsModel()

    /** The suggested [hotels], nearest first; the one opened last from them is kept to mark it. */
    class SuggestionsLoaded(val hotels: List<GodHotel>) : SuggestionsModel() {

        var lastOpenedHotel: Int? = null
            private set

        fun setLastOpenedHotel(hotelId: Int) {
            lastOpenedHotel = hotelId
        }
    }
}
