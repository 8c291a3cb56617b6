package com.calbelor.core.db.dao

import androidx.room.Dao

/**
 * Access to the favorite_hotels and favorite_search_params tables (its code, as Room's processor
 * would write it, is in CalbelorDatabase_Impl). Runs on the caller's thread: not the main one.
 */
@Dao
interface FavoritesDao {

    /** Adds the hotel, or replaces the row of the same hotel id. */
    fun insertHotel(row: FavoriteHotelRow)

    /** Keeps the search params of a city: the last favourite added in a city sets them. */
    fun insertSearchParams(row: FavoriteSearchParamsRow)

    fun deleteHotel(hotelId: Int)

    /** Removes the search params of the cities that have no favourite hotel left. */
    fun deleteUnusedSearchParams()

    /** All favourite hotels, in the order they were added. */
    fun hotels(): List<FavoriteHotelRow>

    fun searchParams(): List<FavoriteSearchParamsRow>
}

/**
 * One favorite_hotels row: the hotel's fields that the app shows; [coordinates] are "lat,lon",
 * [photoIds], [districts] and [nearestPois] JSON; [rank] orders the rows as added.
 */
data class FavoriteHotelRow(
    val hotelId: Int,
    val name: String,
    val address: String,
    val coordinates: String,
    val rating: Int,
    val stars: Int,
    val reviewsCount: Int,
    val priceGroup: Int?,
    val photoIds: String,
    val districts: String,
    val distanceToCenter: Int,
    val nearestPois: String,
    val extendedPropertyType: Int,
    val cityId: Int,
    val cityName: String,
    val cityCenterCoordinates: String,
    val rank: Long,
)

/** One favorite_search_params row: dates as ISO text, [kids] the ages joined by commas. */
data class FavoriteSearchParamsRow(
    val cityId: Int,
    val checkIn: String,
    val checkOut: String,
    val adults: Int,
    val kids: String,
    val currency: String,
)
