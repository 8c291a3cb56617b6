package com.calbelor.sdk.model

import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Proposal

/**
 * A hotel of the search results: the [hotel] itself and its cheapest offer found so far
 * ([minPriceOffer], null while none is known).
 */
data class GodHotel(
    val hotel: Hotel,
    val minPriceOffer: Proposal?,
)
