package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

/** Hotels whose name contains the typed text (case-insensitive). */
class HotelNameFilter : HotelFilter<String>() {

    override val tag = "hotel_name"

    /** The names of the search's hotels, for the picker's suggestions. */
    var hotelNames: List<String> = emptyList()
        private set

    override fun onResults(hotels: List<GodHotel>) {
        hotelNames = hotels.map { it.hotel.name }
    }

    override fun isDefault(params: String) = params.isBlank()

    override fun matches(hotel: GodHotel, params: String) = hotel.hotel.name.contains(params.trim(), ignoreCase = true)
}
