package com.calbelor.ui.screen.hotel.repo.entity

import com.calbelor.api.model.Amenities
import com.calbelor.api.model.Hotel

/**
 * A hotel as its screen shows it: the search's [hotel] and what the hotels API adds to it, its
 * [description], [checkIn] and [checkOut] times ("HH:mm", empty when unknown), [amenities] and
 * its rooms' names by id ([roomNames]).
 */
data class HotelInfo(
    val hotel: Hotel,
    val description: String,
    val checkIn: String,
    val checkOut: String,
    val amenities: Amenities,
    val roomNames: Map<Int, String>,
)
