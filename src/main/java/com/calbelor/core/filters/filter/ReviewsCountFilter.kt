/*
 * Takes the fewest and the most review counts of the search's hotels, as doubles, and offers the
 * filter only when they differ. A hotel passes when its count lies inside the chosen closed range.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel

/** Hotels whose number of reviews lies in the chosen range. */
class ReviewsCountFilter : HotelFilter<ClosedFloatingPointRange<Double>>() {

    override val tag = "reviews_count"

    /** The fewest and the most reviews of the hotels. */
    var availableRange: ClosedFloatingPointRange<Double>? = null
        private set

    override fun onResults(hotels: List<GodHotel>) {
        val counts = hotels.map { it.hotel.ratingReviewsCount.toDouble() }
        // Empty results leave no range, so isAvailable is false and isDefault treats any choice as
        // the default.
        availableRange = if (counts.isEmpty()) null else counts.minOrNull()!!..counts.maxOrNull()!!
    }

    override fun isAvailable(): Boolean = availableRange.let { it != null && it.endInclusive > it.start }

    override fun isDefault(params: ClosedFloatingPointRange<Double>): Boolean {
        val range = availableRange ?: return true
        // A choice that covers the whole available range is the default. For example, with 3..120
        // available, 0..200 is the default but 3..100 is not.
        return params.start <= range.start && params.endInclusive >= range.endInclusive
    }

    override fun matches(hotel: GodHotel, params: ClosedFloatingPointRange<Double>) =
        hotel.hotel.ratingReviewsCount.toDouble() in params
}
