/*
 * Opens the subscriptions SQLite database through ORMLite and keeps its schema. It creates every
 * registered table on first open and rebuilds the table on an upgrade from version 1 to version 2.
 */
package ru.cyvatix.subscriptions

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel
import timber.log.Timber
import java.sql.SQLException

class SubscriptionsDatabaseHelper(context: Context) : OrmLiteSqliteOpenHelper(
    context,
    DATABASE_NAME, null, DATABASE_VERSION
) {
    /**
     * Each model class added here gets a table in onCreate.
     */
    private val tables = mutableListOf<Class<*>>()

    init {
        tables.add(FlexibleSubscriptionDatabaseModel::class.java)
    }

    override fun onCreate(database: SQLiteDatabase?, connectionSource: ConnectionSource?) {
        for(c in tables) {
            try {
                // A failure on one table is only logged, so the remaining tables are still
                // created.
                TableUtils.createTableIfNotExists(connectionSource, c)
            } catch(e: SQLException) {
                Timber.e(e)
            }
        }
    }

    override fun onUpgrade(
        database: SQLiteDatabase?,
        connectionSource: ConnectionSource?,
        oldVersion: Int,
        newVersion: Int
    ) {
        // Only the step from version 1 to version 2 is handled. The table is dropped with errors
        // ignored and then made again, so its stored rows are lost. Any other version pair changes
        // nothing.
        if(oldVersion == 1 && newVersion == 2) {
            try {
                TableUtils.dropTable<FlexibleSubscriptionDatabaseModel, String>(
                    connectionSource, FlexibleSubscriptionDatabaseModel::class.java, true
                )
                onCreate(database, connectionSource)
            } catch(e: SQLException) {
                Timber.e(e)
                // Unlike in onCreate, a failure here is rethrown, so opening the database fails.
                throw RuntimeException(e)
            }
        }
    }

    companion object {

        const val DATABASE_VERSION = 2
        const val DATABASE_NAME = "subscriptions.sqlite"
    }
}
