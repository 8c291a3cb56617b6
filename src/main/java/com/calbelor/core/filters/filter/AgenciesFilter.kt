package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

/** Hotels that have an offer of any of the chosen agencies (gates, by id). */
class AgenciesFilter : HotelFilter<Set<Int>>() {

    override val tag = "agencies"

    /** The gates that made offers in the search. */
    var availableGateIds: Set<Int> = emptySet()
        private set

    override fun onResults(hotels: List<GodHotel>) {
        availableGateIds = hotels.flatMap { hotel -> hotel.offers.map { it.gateId } }.toSet()
    }

    override fun isAvailable() = availableGateIds.size > 1

    override fun isDefault(params: Set<Int>) = params.isEmpty()

    override fun matches(hotel: GodHotel, params: Set<Int>) = hotel.offers.any { it.gateId in params }
}
