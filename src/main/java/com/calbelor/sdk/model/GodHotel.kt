package com.calbelor.sdk.model

import com.calbelor.api.model.Badge
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Proposal

/**
 * A hotel of the search results: the [hotel] itself, its cheapest offer found so far
 * ([minPriceOffer], null while none is known), all its [offers] so far, what is known of its
 * rooms ([roomsAvailability]) and the badges shown on its card ([searchCardBadges]).
 */
data class GodHotel(
    val hotel: Hotel,
    val minPriceOffer: Proposal?,
    val offers: List<Proposal>,
    val roomsAvailability: RoomsAvailability,
    val searchCardBadges: List<Badge>,
) {

    /** What the offers tell beyond the price: the cheapest offer's discount in percent, when it has a valid one. */
    fun calculateDerivedPrices(): DerivedPrices =
        DerivedPrices(savings = minPriceOffer?.takeIf { it.hasValidDiscount }?.discount?.let { -it.changePercentage })

    /** [savings]: a discount in percent (such as 20), null without one. */
    data class DerivedPrices(val savings: Int?)
}
