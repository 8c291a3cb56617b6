package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

/** Hotels rated at least the chosen minimum (0–100, 85 shows as 8.5); 0 lets every hotel pass. */
class RatingFilter : HotelFilter<Int>() {

    override val tag = "rating"

    /** The best rating among the hotels. */
    var maxRating: Int = 0
        private set

    override fun onResults(hotels: List<GodHotel>) {
        maxRating = hotels.maxOfOrNull { it.hotel.rating } ?: 0
    }

    override fun isAvailable() = maxRating > 0

    override fun isDefault(params: Int) = params <= 0

    override fun matches(hotel: GodHotel, params: Int) = hotel.hotel.rating >= params
}
