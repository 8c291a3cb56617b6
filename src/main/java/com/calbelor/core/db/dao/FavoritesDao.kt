package com.calbelor.core.db.dao

import androidx.room.Dao

/**
 * Access to the favorite_hotels and favorite_search_params tables. No query runs through it yet.
 */
@Dao
interface FavoritesDao
