/*
 * Reads FAQ data stored by FaqDbModel. It gives a list of categories and the questions of one
 * category, and passes flush and addAll to CommonDao. Read errors are logged and wrapped in
 * DatabaseException, like CommonDao does.
 */
package ru.cyvatix.db.faq

import cyvatix.common.database.exceptions.DatabaseException
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import ru.cyvatix.db.common.CommonDao
import ru.cyvatix.utils.Log
import java.sql.SQLException

public class FaqDatabaseDao(private val dbHelper: OrmLiteSqliteOpenHelper) {
    private val commonDao: CommonDao<FaqDbModel, Int> = CommonDao(dbHelper, FaqDbModel::class.java)

    val categories: List<FaqCategoryItem>
        get() {
            return try {
                // Only the three category columns are loaded, so question, answer and button
                // fields of these models stay unset.
                commonDao.dao.queryBuilder()
                    .selectColumns("categoryName", "category", "categoryPosition")
                    .orderBy("categoryPosition", true)
                    .query().map {
                        FaqCategoryItem(
                            it.category,
                            it.categoryName,
                            it.categoryPosition
                        )
                    }.distinct()
            } catch (e: SQLException) {
                Log.e("common_dao", e.toString())
                throw DatabaseException(e)
            }
        }

    fun getQuestionsForCategory(category: String): List<FaqDbModel> {
        return try {
            // Exact string match on the category column, and an unknown category gives an empty
            // list.
            commonDao.dao.queryBuilder().where().eq("category", category)
                .query()
        } catch (e: SQLException) {
            Log.e("common_dao", e.toString())
            throw DatabaseException(e)
        }
    }

    fun flush() {
        // Removes all FAQ rows, including every category, since categories exist only inside
        // question rows.
        commonDao.flush()
    }

    fun addAll(objects: List<FaqDbModel>) {
        commonDao.addAll(objects)
    }
}
