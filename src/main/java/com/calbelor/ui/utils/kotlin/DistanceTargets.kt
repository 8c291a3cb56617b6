/*
 * Maps each kind of distance target to what a hotel's distance badge and distance card show:
 * badgeTitle and cardTitle pick a place name or a fixed string resource, and badgeIcon picks a
 * drawable. Named places fill a shared format string, and a search point without a name falls back
 * to the generic point text. For a group of locations, the badge names the member nearest the
 * given hotel, or the point text when there is none, while the card names the group's category.
 * The whens have no else branch, so each new target kind must be handled in all three.
 */
package com.calbelor.ui.utils.kotlin

import android.content.res.Resources
import androidx.annotation.DrawableRes
import com.calbelor.api.model.Hotel
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.ui.view.hotel.R
import com.ixdelia.utils.resources.StringProvider

/**
 * What a distance badge says the distance is to: the place's name where it has one.
 */
fun DistanceTarget.badgeTitle(resources: Resources, hotel: Hotel): String = when (this) {
    is DistanceTarget.SingleLocation.CityCenter -> resources.getString(R.string.hl_distance_to_city_center)
    is DistanceTarget.SingleLocation.UserLocation -> resources.getString(R.string.hl_distance_to_location)
    is DistanceTarget.SingleLocation.MapPoint -> resources.getString(R.string.hl_distance_to_point)
    is DistanceTarget.SingleLocation.SearchPoint -> name?.let { resources.getString(R.string.hl_distance_to_place, it) }
        ?: resources.getString(R.string.hl_distance_to_point)
    is DistanceTarget.SingleLocation.Airport -> resources.getString(R.string.hl_distance_to_place, name)
    is DistanceTarget.SingleLocation.Hotel -> resources.getString(R.string.hl_distance_to_place, this.hotel.name)
    is DistanceTarget.SingleLocation.Poi -> resources.getString(R.string.hl_distance_to_place, poi.name)
    is DistanceTarget.MultipleLocations -> nearestTo(hotel)?.let { resources.getString(R.string.hl_distance_to_place, it.name) }
        ?: resources.getString(R.string.hl_distance_to_point)
}

/** The distance card's title: how far from the target's place. */
fun DistanceTarget.cardTitle(stringProvider: StringProvider): String {
    // Each branch yields only the bare place text, which the title format then wraps; here no
    // branch looks at a hotel, unlike badgeTitle.
    val place = when (this) {
        is DistanceTarget.SingleLocation.CityCenter -> stringProvider.getString(R.string.hl_card_distance_city_center)
        is DistanceTarget.SingleLocation.UserLocation -> stringProvider.getString(R.string.hl_card_distance_user_location)
        is DistanceTarget.SingleLocation.MapPoint -> stringProvider.getString(R.string.hl_card_distance_point)
        is DistanceTarget.SingleLocation.SearchPoint -> name ?: stringProvider.getString(R.string.hl_card_distance_point)
        is DistanceTarget.SingleLocation.Airport -> name
        is DistanceTarget.SingleLocation.Hotel -> hotel.name
        is DistanceTarget.SingleLocation.Poi -> poi.name
        is DistanceTarget.MultipleLocations -> category
    }
    // The place fills the title format's single argument, so a POI target's title carries that
    // POI's name.
    return stringProvider.getString(R.string.hl_card_distance_title, place)
}

/**
 * The distance badge's icon of the target; metro stations of the cities with their own metro
 * sign ([locationId] is the hotel's city) get that sign.
 */
@DrawableRes
fun DistanceTarget.badgeIcon(locationId: Int): Int = when (this) {
    is DistanceTarget.SingleLocation.MapPoint,
    is DistanceTarget.SingleLocation.SearchPoint,
    is DistanceTarget.SingleLocation.Hotel -> R.drawable.hl_sr_item_distance_pin
    is DistanceTarget.SingleLocation.Airport -> R.drawable.hl_sr_item_distance_airport
    is DistanceTarget.SingleLocation.UserLocation -> R.drawable.hl_sr_item_distance_location
    is DistanceTarget.SingleLocation.CityCenter -> R.drawable.hl_sr_item_distance_city_center
    is DistanceTarget.SingleLocation.Poi -> categoryIcon(poi.category, locationId)
    is DistanceTarget.MultipleLocations -> categoryIcon(category, locationId)
}

/**
 * Category strings not listed below fall back to the pin icon, the same one that map points,
 * search points and hotel targets use.
 */
@DrawableRes
private fun categoryIcon(category: String, cityId: Int): Int = when (category) {
    "my_location" -> R.drawable.hl_sr_item_distance_location
    "city_center" -> R.drawable.hl_sr_item_distance_city_center
    "airport" -> R.drawable.hl_sr_item_distance_airport
    "train_station" -> R.drawable.hl_sr_item_distance_train_station
    "ski_lift" -> R.drawable.hl_sr_item_distance_ski_lift
    "beach" -> R.drawable.hl_sr_item_distance_beach
    "metro_station" -> when (cityId) {
        // Only these two city ids get a city-specific metro sign; a metro station in any other
        // city gets the generic metro icon.
        12153 -> R.drawable.hl_sr_item_distance_metro_station_msk
        12196 -> R.drawable.hl_sr_item_distance_metro_station_spb
        else -> R.drawable.hl_sr_item_distance_metro_station
    }
    else -> R.drawable.hl_sr_item_distance_pin
}
