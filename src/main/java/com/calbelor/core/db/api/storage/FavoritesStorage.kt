package com.calbelor.core.db.api.storage

import com.calbelor.api.model.Hotel
import com.calbelor.core.db.api.model.FavoriteHotel
import com.calbelor.sdk.model.SearchParams
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The favorite hotels kept on the device, each with the search params of its city.
 */
interface FavoritesStorage {

    /** The favourites in the order they were added, again after each change. */
    fun observeFavorites(): Observable<List<FavoriteHotel>>

    fun add(hotel: Hotel, searchParams: SearchParams): Completable

    fun remove(hotelId: Int): Completable
}
