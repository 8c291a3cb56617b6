package com.calbelor.ui.screen.hotel.main.segment.amenities.room

import com.calbelor.api.model.Amenities
import com.calbelor.ui.screen.hotel.main.segment.amenities.AmenitiesModel

/** The amenities of the hotel's rooms; [Empty] when it names none. */
sealed class RoomAmenitiesModel : AmenitiesModel {

    object Empty : RoomAmenitiesModel()

    data class LoadedData(
        val data: List<Amenities.Amenity>,
    ) : RoomAmenitiesModel()
}
