package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

/** Hotels whose cheapest offer for the stay lies in the chosen price range; hotels without one drop out when set. */
class PriceFilter : HotelFilter<ClosedFloatingPointRange<Double>>() {

    override val tag = "price"

    /** The cheapest and the dearest of the hotels' cheapest offers; null without priced hotels. */
    var availablePriceRange: ClosedFloatingPointRange<Double>? = null
        private set

    /** Each priced hotel's cheapest price for the stay (the chart's data). */
    var prices: List<Double> = emptyList()
        private set

    override fun onResults(hotels: List<GodHotel>) {
        prices = hotels.mapNotNull { it.minPriceOffer?.price }.sorted()
        availablePriceRange = if (prices.isEmpty()) null else prices.first()..prices.last()
    }

    override fun isAvailable() = availablePriceRange != null

    override fun isDefault(params: ClosedFloatingPointRange<Double>): Boolean {
        val range = availablePriceRange ?: return true
        return params.start <= range.start && params.endInclusive >= range.endInclusive
    }

    override fun matches(hotel: GodHotel, params: ClosedFloatingPointRange<Double>): Boolean {
        val price = hotel.minPriceOffer?.price ?: return false
        return price in params
    }
}
