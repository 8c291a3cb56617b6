package com.calbelor.ui.screen.hotel.main.segment.hotelcard

import com.calbelor.api.model.PropertyType
import com.calbelor.ui.view.badge.BadgeLayoutViewModel

/**
 * The hotel's card at the top of its screen: its photos (from [initialPhotoIndex], the one its
 * search card showed), name, stars or kind, and the badges (the tablet's top row
 * [baseBadgesModel], the phone's bottom row [fullBadgesModel]).
 */
sealed class HotelCardModel {

    object Empty : HotelCardModel()

    data class Content(
        val photoIds: List<Long>,
        val initialPhotoIndex: Int,
        val name: String,
        val stars: Int,
        val propertyType: PropertyType.Extended,
        val baseBadgesModel: BadgeLayoutViewModel,
        val fullBadgesModel: BadgeLayoutViewModel,
    ) : HotelCardModel()
}
