package com.calbelor.core.favorites

import com.calbelor.core.favorites.repo.FavoritesRepository

/**
 * The favorite hotels of the hotels side, one repository per app.
 */
interface CoreFavoritesApi {

    fun favoritesRepository(): FavoritesRepository
}
