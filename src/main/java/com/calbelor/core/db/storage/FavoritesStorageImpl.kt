package com.calbelor.core.db.storage

import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.core.db.dao.FavoritesDao
import com.ixdelia.utils.rx.RxSchedulers

/**
 * [FavoritesStorage] over the Room [FavoritesDao]; the DAO and schedulers are part of its graph,
 * but no operation uses them yet.
 */
class FavoritesStorageImpl @Suppress("UNUSED_PARAMETER") constructor(
    favoritesDao: FavoritesDao,
    rxSchedulers: RxSchedulers,
) : FavoritesStorage
