package com.calbelor.core.favorites.di

import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.db.api.storage.FavoritesStorage

/**
 * What [CoreFavoritesComponent] needs from the database and account data sync components.
 */
interface CoreFavoritesDependencies {

    fun favoritesStorage(): FavoritesStorage

    fun favoritesSynchronizer(): FavoritesSynchronizer
}
