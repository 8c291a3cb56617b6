package com.calbelor.ui.screen.hotel.main.segment.appbar

import com.calbelor.api.model.PropertyType

/** The hotel screen's app bar: nothing until the hotel is known, then its name, stars or kind, and whether it is a favorite. */
sealed class HotelAppBarModel {

    object Empty : HotelAppBarModel()

    data class Content(
        val hotelName: String,
        val hotelStars: Int,
        val propertyType: PropertyType.Extended,
        val isFavorite: Boolean,
    ) : HotelAppBarModel()
}
