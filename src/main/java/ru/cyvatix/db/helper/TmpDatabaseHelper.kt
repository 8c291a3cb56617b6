/*
 * Opens the local database file cyvatix_tmp.sqlite. It creates the DatabasePlaceData table on the
 * first open. On a version change it drops and recreates that table, so the rows stored in it are
 * lost.
 */
package ru.cyvatix.db.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import cyvatix.common.places.service.db.DatabasePlaceData
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import timber.log.Timber
import java.sql.SQLException

public class TmpDatabaseHelper(context: Context) : OrmLiteSqliteOpenHelper(
    context,
    DATABASE_NAME,
    null,
    DATABASE_VERSION
) {
    companion object {
        /**
         * Raising this number makes the next open run onUpgrade.
         */
        private const val DATABASE_VERSION = 20210222
        private const val CYVATIX_DB_HELPER_TAG = "cyvatix tmp helper"
        private const val DATABASE_NAME = "cyvatix_tmp.sqlite"
    }

    override fun onCreate(db: SQLiteDatabase, source: ConnectionSource) {
        try {
            // Uses the helper's own connectionSource rather than the source parameter.
            TableUtils.createTable(
                connectionSource,
                DatabasePlaceData::class.java
            )
        } catch (e: SQLException) {
            Timber.tag(CYVATIX_DB_HELPER_TAG).d(e, " Can't create database")
            // Rethrown unchecked so that a failed create stops the database open.
            throw RuntimeException(e)
        }
    }

    override fun onUpgrade(
        db: SQLiteDatabase,
        source: ConnectionSource,
        oldVer: Int,
        newVer: Int
    ) {
        try {
            // With ignoreErrors set to true, a missing table does not make the drop fail.
            TableUtils.dropTable<DatabasePlaceData, Long>(
                source,
                DatabasePlaceData::class.java,
                true
            )
            // Recreates the table empty after the drop.
            onCreate(db, source)
        } catch (e: SQLException) {
            Timber.tag(CYVATIX_DB_HELPER_TAG).d(e, "Can't drop databases")
            throw RuntimeException(e)
        }
    }
}
