package com.calbelor.ui.screen.hotel.main.segment.location

import com.calbelor.api.model.Coordinates
import com.calbelor.ui.screen.hotel.main.segment.location.poi.DistancePoiItemViewModel

/** The hotel's location part: its address and point, and the nearest point of each kind with its distance. */
sealed class HotelLocationModel {

    object Empty : HotelLocationModel()

    data class Content(
        val location: Coordinates,
        val address: String,
        val pois: List<DistancePoiItemViewModel>,
    ) : HotelLocationModel()
}
