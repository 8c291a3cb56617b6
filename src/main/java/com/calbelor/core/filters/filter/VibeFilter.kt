package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

/** Hotels with a "vibe" badge of one of the chosen codes; the search's hotels' vibes are offered. */
class VibeFilter : HotelFilter<Set<String>>() {

    data class Vibe(val code: String, val label: String)

    override val tag = "vibe"

    /** The vibes of the search's hotels, each once, in the results' order. */
    var vibes: List<Vibe> = emptyList()
        private set

    override fun onResults(hotels: List<GodHotel>) {
        vibes = hotels.flatMap { vibeBadges(it) }.map { Vibe(it.code, it.label) }.distinctBy { it.code }
    }

    override fun isAvailable() = vibes.isNotEmpty()

    override fun isDefault(params: Set<String>) = params.isEmpty()

    override fun matches(hotel: GodHotel, params: Set<String>) = vibeBadges(hotel).any { it.code in params }

    private fun vibeBadges(hotel: GodHotel) = hotel.hotel.badges.filter { it.type == VIBE }

    private companion object {
        const val VIBE = "vibe"
    }
}
