package com.calbelor.core.db.api

import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.db.api.storage.FavoritesStorage

/**
 * The hotels side's storages in its Room database, one of each per app.
 */
interface CoreDatabaseApi {

    fun destinationHistoryStorage(): DestinationHistoryStorage

    fun favoritesStorage(): FavoritesStorage
}
