package ru.cyvatix.db.model

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.j256.ormlite.table.TableUtils
import cyvatix.common.database.model.CommonDatabaseModel

/**
 * The filters applied last to each direction: one row per direction (the search params' hash)
 * holding the head filter's snapshot (filter tag -> params), in the app's database.
 */
class FiltersDatabaseModel(openHelper: OrmLiteSqliteOpenHelper) :
    CommonDatabaseModel<FiltersDatabaseModel.DirectionFilters, String>(openHelper, DirectionFilters::class.java) {

    init {
        TableUtils.createTableIfNotExists(openHelper.connectionSource, DirectionFilters::class.java)
    }

    fun save(direction: String, snapshot: Map<String, Any?>) {
        dao.createOrUpdate(DirectionFilters(direction, HashMap(snapshot)))
    }

    fun get(direction: String): Map<String, Any?>? = dao.queryForId(direction)?.snapshot

    @DatabaseTable(tableName = "direction_filters")
    class DirectionFilters(
        @field:DatabaseField(id = true, columnName = "direction")
        var direction: String = "",
        @field:DatabaseField(columnName = "snapshot", dataType = DataType.SERIALIZABLE)
        var snapshot: HashMap<String, Any?>? = null,
    )
}
