package com.calbelor.core.favorites.repo

import com.calbelor.api.model.City
import com.calbelor.api.model.Hotel
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.db.api.model.FavoriteHotel
import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.core.favorites.feature.FavoritesFeatureAvailability
import com.calbelor.sdk.model.SearchParams
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The favorite hotels, kept on the device in [FavoritesStorage]: the favourites screen lists
 * them by city, the hotel screen adds and removes one. Where the build offers no favourites
 * ([FavoritesFeatureAvailability]) there are none. The account synchronizer has no operations:
 * sign-in is a stand-in here, so no account holds favourites.
 */
class FavoritesRepository @Suppress("UNUSED_PARAMETER") constructor(
    private val favoritesStorage: FavoritesStorage,
    favoritesSynchronizer: FavoritesSynchronizer,
    private val featureAvailability: FavoritesFeatureAvailability,
) {

    /** The cities with favourites, each with its hotels, in the order first added. */
    fun observe(): Observable<List<FavoriteCity>> =
        observeAll().map { favorites ->
            favorites.groupBy { it.hotel.city.id }.values.map { FavoriteCity(it.first().hotel.city, it) }
        }

    /** The favourite hotels of one city. */
    fun observeCity(cityId: Int): Observable<List<FavoriteHotel>> =
        observeAll().map { favorites -> favorites.filter { it.hotel.city.id == cityId } }

    /** The favourite hotel [hotelId], as a list of none or one (the hotel screen opened from the favourites). */
    fun observeHotel(hotelId: Int): Observable<List<FavoriteHotel>> =
        observeAll().map { favorites -> favorites.filter { it.hotel.id == hotelId } }

    fun observeIsFavorite(hotelId: Int): Observable<Boolean> =
        observeAll().map { favorites -> favorites.any { it.hotel.id == hotelId } }
            .distinctUntilChanged()

    /** Adds [hotel]; its city's favourites are then searched with [searchParams]. */
    fun add(hotel: Hotel, searchParams: SearchParams): Completable = favoritesStorage.add(hotel, searchParams)

    fun remove(hotelId: Int): Completable = favoritesStorage.remove(hotelId)

    private fun observeAll(): Observable<List<FavoriteHotel>> =
        if (featureAvailability.isAvailable()) favoritesStorage.observeFavorites() else Observable.just(emptyList())
}

/** A city with favourite [hotels]. */
data class FavoriteCity(
    val city: City,
    val hotels: List<FavoriteHotel>,
)
