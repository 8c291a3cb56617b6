package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

/**
 * Hotels more or less popular with guests who speak the user's language. The hotels API of this
 * build sends no such figure for a hotel, so the filter is NOT_AVAILABLE (the screen does not
 * offer it) and a state other than NEUTRAL lets no hotel pass.
 */
class UserLanguageFilter : HotelFilter<UserLanguageFilter.Params>() {

    data class Params(val state: State) {
        enum class State { LESS, NEUTRAL, MORE }
    }

    override val tag = "user_language"

    override fun onResults(hotels: List<GodHotel>) = Unit

    override fun isAvailable() = false

    override fun isDefault(params: Params) = params.state == Params.State.NEUTRAL

    override fun matches(hotel: GodHotel, params: Params) = false
}
