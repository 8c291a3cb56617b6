package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import java.util.Locale

/**
 * Hotels with LESS or MORE than [Params.share] percent of guests who speak the user's language
 * ([language], the device's); NEUTRAL lets every hotel pass. Offered when some hotel of the search
 * has a figure for that language (a hotel without one counts as 0%).
 */
class UserLanguageFilter(private val language: String = Locale.getDefault().language) :
    HotelFilter<UserLanguageFilter.Params>() {

    /** [share]: the percentage of guests speaking the user's language that LESS or MORE compares with. */
    data class Params(val state: State, val share: Double = DEFAULT_SHARE) {
        enum class State { LESS, NEUTRAL, MORE }

        companion object {
            const val DEFAULT_SHARE = 50.0
        }
    }

    override val tag = "user_language"

    private var available = false

    override fun onResults(hotels: List<GodHotel>) {
        available = hotels.any { language in it.hotel.guestLanguages }
    }

    override fun isAvailable() = available

    override fun isDefault(params: Params) = params.state == Params.State.NEUTRAL

    override fun matches(hotel: GodHotel, params: Params): Boolean {
        val share = hotel.hotel.guestLanguages[language] ?: 0
        return when (params.state) {
            Params.State.LESS -> share <= params.share
            Params.State.MORE -> share >= params.share
            Params.State.NEUTRAL -> true
        }
    }
}
