/*
 * Wraps an ORMLite Dao for one entity class with shared error handling. The Dao is fetched once at
 * construction. Each operation catches SQLException, logs it through Timber and rethrows it as
 * DatabaseException via handleSqlError, so callers see only that exception type.
 */
package ru.cyvatix.db.common

import cyvatix.common.database.exceptions.DatabaseException
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.table.TableUtils
import timber.log.Timber
import java.sql.SQLException
import java.util.concurrent.Callable

class CommonDao<T : Any, ID>(private var helper: OrmLiteSqliteOpenHelper, private val klass: Class<T>) {
    /**
     * If getDao fails, construction itself throws DatabaseException and no CommonDao exists.
     */
    val dao: Dao<T, ID> =
        try {
            helper.getDao(klass)
        } catch (e: SQLException) {
            Timber.tag(TAG).e(e)
            throw DatabaseException(e)
        }

    fun createOrUpdate(element: T) {
        try {
            dao.createOrUpdate(element)
        } catch (e: SQLException) {
            handleSqlError(e)
        }
    }

    fun getAll(): List<T> {
        try {
            return dao.queryForAll()
        } catch (e: SQLException) {
            handleSqlError(e)
            return emptyList()
        }
    }

    fun deleteById(id: ID) {
        try {
            dao.deleteById(id)
        } catch (e: SQLException) {
            handleSqlError(e)
        }
    }

    fun addAll(objectList: List<T>) {
        try {
            // All creates run as one batch, and a failure of the batch call itself goes to
            // handleSqlError.
            dao.callBatchTasks(Callable {
                for (obj in objectList) {
                    // Per-object failures, such as a duplicate id, are only logged, so the
                    // remaining objects are still inserted.
                    try {
                        dao.create(obj)
                    } catch (e: SQLException) {
                        Timber.tag(TAG).e("Error adding to db $obj", e)
                    }
                }
            })
        } catch (e: SQLException) {
            handleSqlError(e)
        }
    }

    fun flush() {
        try {
            // Deletes every row but keeps the table and its schema.
            TableUtils.clearTable(helper.connectionSource, klass)
        } catch (e: SQLException) {
            handleSqlError(e)
        }
    }

    /**
     * Always throws, so code after a call to it in a catch block does not run.
     */
    fun handleSqlError(e: SQLException) {
        Timber.tag(TAG).e(e)
        throw DatabaseException(e)
    }

    companion object {
        private const val TAG = "common_dao"
    }
}
