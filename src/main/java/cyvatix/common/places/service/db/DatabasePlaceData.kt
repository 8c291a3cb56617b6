package cyvatix.common.places.service.db

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * One place (city, airport, ...) cached in the temporary database. Column names are the ones
 * PlacesDatabaseModel queries by string, so renaming a column breaks those queries.
 */
@DatabaseTable(tableName = "places")
class DatabasePlaceData {

    @DatabaseField(generatedId = true)
    var id: Long = 0
        private set

    /** IATA code of the place. */
    @DatabaseField(columnName = "code", index = true)
    var code: String? = null

    /** Place type, e.g. "city" or "airport". */
    @DatabaseField(columnName = "type")
    var type: String? = null

    /** For an airport, the IATA code of its city. */
    @DatabaseField(columnName = "city_code")
    var cityCode: String? = null

    @DatabaseField(columnName = "country_code")
    var countryCode: String? = null

    /** Search strings joined with ",", matched by prefix and by fuzzy search. */
    @DatabaseField(columnName = "index_strings")
    var indexStrings: String? = null

    @DatabaseField(columnName = "searchable")
    var searchable: Boolean = false
}
