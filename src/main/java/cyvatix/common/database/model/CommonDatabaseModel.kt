package cyvatix.common.database.model

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import cyvatix.common.database.exceptions.DatabaseException
import java.sql.SQLException

/**
 * A table's model over ORMLite: [dao] is taken from [openHelper] when the model is built, and a
 * failure there is a [DatabaseException].
 */
open class CommonDatabaseModel<T : Any, ID>(openHelper: OrmLiteSqliteOpenHelper, klass: Class<T>) {

    val dao: Dao<T, ID> =
        try {
            openHelper.getDao(klass)
        } catch (e: SQLException) {
            throw DatabaseException(e)
        }
}
