package com.calbelor.core.favorites.repo

import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.core.favorites.feature.FavoritesFeatureAvailability

/**
 * The favorite hotels, kept on the device in [FavoritesStorage] and in step with the signed-in
 * account through [FavoritesSynchronizer]. The storage and synchronizer offer no operations yet,
 * so nothing reads or writes favorites through it yet; it is part of the filters' and hotel
 * screens' graphs.
 */
class FavoritesRepository @Suppress("UNUSED_PARAMETER") constructor(
    favoritesStorage: FavoritesStorage,
    favoritesSynchronizer: FavoritesSynchronizer,
    featureAvailability: FavoritesFeatureAvailability,
)
