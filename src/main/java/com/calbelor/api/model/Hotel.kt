package com.calbelor.api.model

/**
 * A hotel as the hotels API describes it, identified by [id]: its [name], [stars] (0 when not
 * rated), guests' [rating] (0–100) from [ratingReviewsCount] reviews, the [priceGroup] (1–5, its
 * usual price level, null when unknown), [photoIds], the [city] and [districts] it stands in, its
 * [location] and [address], the [distanceToCenter] of its city in meters, the nearest point of
 * each category with its distance in meters ([nearestPoisByCategory]) and its
 * [extendedPropertyType]; all the API's [badges] of it (the search card shows some of them); the
 * percentage of its guests speaking each language, by language code ([guestLanguages]); the
 * [chain] it belongs to (null: none) and its [amenities] (empty when the search names none).
 */
data class Hotel @JvmOverloads constructor(
    val id: Int,
    val name: String,
    val stars: Int,
    val rating: Int,
    val ratingReviewsCount: Int,
    val priceGroup: Int?,
    val photoIds: List<Long>,
    val city: City,
    val districts: List<District>,
    val location: Coordinates,
    val address: String,
    val distanceToCenter: Double,
    val nearestPoisByCategory: Map<String, Pair<Poi, Int>>,
    val extendedPropertyType: PropertyType.Extended,
    val badges: List<Badge> = emptyList(),
    val guestLanguages: Map<String, Int> = emptyMap(),
    val chain: Chain? = null,
    val amenities: Amenities = Amenities(emptyList(), emptyList()),
)
