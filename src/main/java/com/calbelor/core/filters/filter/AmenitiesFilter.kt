package com.calbelor.core.filters.filter

import com.calbelor.api.model.Amenities
import com.calbelor.sdk.model.GodHotel

/**
 * Hotels that have every chosen amenity (by code) among the amenities that [amenitiesOf] picks of
 * a hotel: the hotel's own ([HOTEL]) or its rooms' ([ROOM]).
 */
class AmenitiesFilter(
    override val tag: String,
    private val amenitiesOf: (Amenities) -> List<Amenities.Amenity>,
) : HotelFilter<Set<String>>() {

    /** The amenities the search's hotels have, each code once, by name. */
    var availableAmenities: List<Amenities.Amenity> = emptyList()
        private set

    override fun onResults(hotels: List<GodHotel>) {
        availableAmenities = hotels.flatMap { amenitiesOf(it.hotel.amenities) }.distinctBy { it.code }.sortedBy { it.name }
    }

    override fun isAvailable() = availableAmenities.isNotEmpty()

    override fun isDefault(params: Set<String>) = params.isEmpty()

    /** Adds or removes [code] from the chosen amenities. */
    fun toggle(code: String) {
        val chosen = params.orEmpty()
        updateParams(if (code in chosen) chosen - code else chosen + code)
    }

    override fun matches(hotel: GodHotel, params: Set<String>) =
        amenitiesOf(hotel.hotel.amenities).map { it.code }.containsAll(params)

    companion object {
        val HOTEL: (Amenities) -> List<Amenities.Amenity> = { it.hotel }
        val ROOM: (Amenities) -> List<Amenities.Amenity> = { it.room }
    }
}
