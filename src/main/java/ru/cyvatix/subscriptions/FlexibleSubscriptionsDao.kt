/*
 * Gives the flexible subscriptions table its read, write and delete calls, passing most of them
 * straight to a CommonDao built over the given helper. Only deleteSubscriptions works on the
 * ORMLite Dao itself, building one delete statement per id.
 */
package ru.cyvatix.subscriptions

import cyvatix.common.database.exceptions.DatabaseException
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import ru.cyvatix.db.common.CommonDao
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel
import java.util.concurrent.Callable

class FlexibleSubscriptionsDao(@JvmField val helper: OrmLiteSqliteOpenHelper) {
    @JvmField
    val commonDao: CommonDao<FlexibleSubscriptionDatabaseModel, String> =
        CommonDao(helper, FlexibleSubscriptionDatabaseModel::class.java)
    @JvmField
    val dao: Dao<FlexibleSubscriptionDatabaseModel, String> = commonDao.dao

    @Throws(Exception::class)
    fun addAll(subscriptions: List<FlexibleSubscriptionDatabaseModel>) {
        commonDao.addAll(subscriptions)
    }

    @Throws(DatabaseException::class)
    fun removeAll() {
        commonDao.flush()
    }

    @Throws(DatabaseException::class)
    fun remove(id: String) {
        commonDao.deleteById(id)
    }

    @Throws(DatabaseException::class, Exception::class)
    fun deleteSubscriptions(idList: Set<String>) {
        // Each id gets its own delete builder with a where id equals clause. An id that is not in
        // the table deletes nothing, and an empty set runs no statements.
        val callable = Callable {
            for(id in idList) {
                val deleteBuilder = commonDao.dao.deleteBuilder()
                deleteBuilder.where().eq("id", id)
                deleteBuilder.delete()
            }
            // Callable must return a value, and the result of callBatchTasks is discarded.
            null
        }
        // callBatchTasks runs all the deletes as one batch instead of committing each one on its
        // own.
        commonDao.dao.callBatchTasks(callable)
    }

    @Throws(DatabaseException::class)
    fun getAll(): List<FlexibleSubscriptionDatabaseModel> = commonDao.getAll()

    @Throws(DatabaseException::class)
    fun createOrUpdate(model: FlexibleSubscriptionDatabaseModel) {
        commonDao.createOrUpdate(model)
    }
}
