package com.calbelor.core.db.dao

import androidx.room.Dao

/**
 * Access to the destination_data table. No query runs through it yet.
 */
@Dao
interface DestinationHistoryDao
