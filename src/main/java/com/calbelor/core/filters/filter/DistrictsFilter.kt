package com.calbelor.core.filters.filter

import com.calbelor.api.model.District
import com.calbelor.sdk.model.GodHotel

/** Hotels in any of the chosen districts (by id). */
class DistrictsFilter : HotelFilter<Set<Int>>() {

    override val tag = "districts"

    /** The districts the search's hotels stand in, each once, by name. */
    var availableDistricts: List<District> = emptyList()
        private set

    override fun onResults(hotels: List<GodHotel>) {
        availableDistricts = hotels.flatMap { it.hotel.districts }.distinctBy { it.id }.sortedBy { it.name }
    }

    override fun isAvailable() = availableDistricts.isNotEmpty()

    override fun isDefault(params: Set<Int>) = params.isEmpty()

    override fun matches(hotel: GodHotel, params: Set<Int>) = hotel.hotel.districts.any { it.id in params }
}
