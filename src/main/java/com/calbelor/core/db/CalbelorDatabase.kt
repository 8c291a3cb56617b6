package com.calbelor.core.db

import androidx.room.RoomDatabase
import com.calbelor.core.db.dao.DestinationHistoryDao
import com.calbelor.core.db.dao.FavoritesDao

/**
 * The hotels side's Room database, at schema version 9: favorite hotels with the search params of
 * their cities, and the history of searched destinations. Its schema and the DAOs' code are in
 * CalbelorDatabase_Impl, written by hand as Room's processor would, since the build runs none.
 */
abstract class CalbelorDatabase : RoomDatabase() {

    abstract fun favoritesDao(): FavoritesDao

    abstract fun destinationHistoryDao(): DestinationHistoryDao
}
