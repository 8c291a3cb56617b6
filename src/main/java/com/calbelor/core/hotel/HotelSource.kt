package com.calbelor.core.hotel

/** Where a hotel's screen was opened from: the search's results (list, map, the hotel screen's suggestions) or the favorites. */
sealed class HotelSource {

    sealed class Results : HotelSource() {
        object List : Results()
        object Map : Results()
        object Suggestions : Results()
    }

    object Favorites : HotelSource()
}
