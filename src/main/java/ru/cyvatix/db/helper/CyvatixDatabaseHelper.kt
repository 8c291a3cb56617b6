package ru.cyvatix.db.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import ru.cyvatix.db.bookings.BookingDbModel
import ru.cyvatix.db.faq.FaqDbModel
import ru.cyvatix.db.objects.HistoryDbModel
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.db.objects.subscriptions.AirlinesSubscriptionDBData
import ru.cyvatix.db.objects.subscriptions.GatesSubscriptionDBData
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import timber.log.Timber
import java.sql.SQLException

/**
 * Helper of the main app database, which holds bookings, FAQ entries, the gate and airline
 * data cached for subscriptions and the search history. Unlike TmpDatabaseHelper it never drops tables, so stored rows
 * survive an upgrade.
 */
class CyvatixDatabaseHelper(context: Context) : OrmLiteSqliteOpenHelper(
    context,
    DATABASE_NAME,
    null,
    DATABASE_VERSION
) {
    /**
     * Every class listed here gets a table; a new table only needs adding to this list and a
     * version bump.
     */
    private val tables: List<Class<*>> = listOf(
        BookingDbModel::class.java,
        FaqDbModel::class.java,
        GatesSubscriptionDBData::class.java,
        AirlinesSubscriptionDBData::class.java,
        TicketSubscriptionDBData::class.java,
        PersonalInfo::class.java,
        HistoryDbModel::class.java
    )

    override fun onCreate(db: SQLiteDatabase, source: ConnectionSource) {
        createTables(source)
    }

    /**
     * Creates the tables a newer version added; existing tables and their rows are kept.
     */
    override fun onUpgrade(db: SQLiteDatabase, source: ConnectionSource, oldVer: Int, newVer: Int) {
        createTables(source)
    }

    private fun createTables(source: ConnectionSource) {
        for (table in tables) {
            try {
                TableUtils.createTableIfNotExists(source, table)
            } catch (e: SQLException) {
                Timber.tag(TAG).e(e, "Can't create table for %s", table.simpleName)
                throw RuntimeException(e)
            }
        }
    }

    companion object {
        private const val DATABASE_VERSION = 3
        private const val DATABASE_NAME = "cyvatix.sqlite"
        private const val TAG = "cyvatix db helper"
    }
}
