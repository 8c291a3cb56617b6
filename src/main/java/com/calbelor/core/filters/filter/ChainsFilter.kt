package com.calbelor.core.filters.filter

import com.calbelor.api.model.Chain
import com.calbelor.sdk.model.GodHotel

/** Hotels of any of the chosen chains (by id). */
class ChainsFilter : HotelFilter<Set<Int>>() {

    override val tag = "chains"

    /** The chains the search's hotels belong to, each once, by name. */
    var availableChains: List<Chain> = emptyList()
        private set

    override fun onResults(hotels: List<GodHotel>) {
        availableChains = hotels.mapNotNull { it.hotel.chain }.distinctBy { it.id }.sortedBy { it.name }
    }

    override fun isAvailable() = availableChains.isNotEmpty()

    override fun isDefault(params: Set<Int>) = params.isEmpty()

    override fun matches(hotel: GodHotel, params: Set<Int>) = hotel.hotel.chain?.id in params
}
