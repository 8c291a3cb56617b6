package com.calbelor.ui.screen.hotel.main.segment.amenities.hotel

import com.calbelor.api.model.Amenities
import com.calbelor.api.model.PropertyType
import com.calbelor.ui.screen.hotel.main.segment.amenities.AmenitiesModel

/** The hotel's amenities, titled by its kind; [Empty] when it names none. */
sealed class HotelAmenitiesModel : AmenitiesModel {

    object Empty : HotelAmenitiesModel()

    data class LoadedData(
        val hotelType: PropertyType.Simple,
        val data: List<Amenities.Amenity>,
    ) : HotelAmenitiesModel()
}
