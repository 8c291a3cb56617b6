package com.calbelor.ui.view.badge

import androidx.annotation.ColorInt
import com.calbelor.core.filters.DistanceTarget
import com.ixdelia.utils.distance.UnitSystem

/**
 * The badges of a hotel: its guests' [rating] (0–100) and, unless [isEmpty], the API's [badges],
 * a [discount] in percent (0 for none), the [distanceBadge], its [stars] and the [propertyType]
 * name; [reviewsCount] is shown when [showReviewsCount].
 */
class BadgeLayoutViewModel(
    val badges: List<HotelBadge> = emptyList(),
    val distanceBadge: DistanceBadge? = null,
    val rating: Int,
    val discount: Int = 0,
    val stars: Int = 0,
    val propertyType: String? = null,
    ratingReviewsCount: Int = 0,
    val showReviewsCount: Boolean = false,
) {

    val reviewsCount: Int = ratingReviewsCount

    fun isEmpty(): Boolean =
        badges.isEmpty() && distanceBadge == null && discount == 0 && stars == 0 && propertyType == null

    data class HotelBadge(val text: String, @ColorInt val color: Int)

    /** The [distance] in metres from a hotel of the city [cityId] to [target], in [distUnits]. */
    class DistanceBadge(target: DistanceTarget, distUnits: UnitSystem, proximity: Int, cityId: Int) {
        val distanceTarget: DistanceTarget = target
        val unitSystem: UnitSystem = distUnits
        val distance: Int = proximity
        val locationId: Int = cityId
    }
}
