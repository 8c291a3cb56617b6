/*
 * Builds a CommonDao for BookingDbModel rows with Int keys and keeps its ORMLite Dao for direct
 * queries.
 */
package ru.cyvatix.db.bookings

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import ru.cyvatix.db.common.CommonDao

class BookingDao(helper: OrmLiteSqliteOpenHelper) {
    private val commonDao: CommonDao<BookingDbModel, Int> = CommonDao(helper, BookingDbModel::class.java)
    private val dao: Dao<BookingDbModel, Int> = commonDao.dao
}
