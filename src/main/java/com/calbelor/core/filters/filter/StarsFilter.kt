package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

/** Hotels of the chosen star counts (1–5); a count that no hotel of the search has cannot be chosen. */
class StarsFilter : HotelFilter<Set<Int>>() {

    override val tag = "stars"

    /** The star counts that hotels of the search have. */
    var availableStars: Set<Int> = emptySet()
        private set

    override fun onResults(hotels: List<GodHotel>) {
        availableStars = hotels.map { it.hotel.stars }.filter { it in STARS }.toSet()
    }

    override fun isAvailable() = availableStars.isNotEmpty()

    override fun isDefault(params: Set<Int>) = params.isEmpty()

    /** Adds or removes [stars] from the chosen counts. */
    fun toggle(stars: Int) {
        val chosen = params.orEmpty()
        updateParams(if (stars in chosen) chosen - stars else chosen + stars)
    }

    override fun matches(hotel: GodHotel, params: Set<Int>) = hotel.hotel.stars in params

    companion object {
        val STARS = 1..5
    }
}
