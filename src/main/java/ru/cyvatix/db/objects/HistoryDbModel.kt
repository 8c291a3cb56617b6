package ru.cyvatix.db.objects

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import ru.cyvatix.core.search.params.Passengers

/**
 * A past search in the main database: its flights (kept as JSON), passengers, trip class, the
 * cheapest price found (rubles), when it was made, and the history server's id (0 while none).
 */
@DatabaseTable(tableName = "search_history")
class HistoryDbModel {

    @DatabaseField(generatedId = true)
    var id: Int = 0
        private set

    @DatabaseField(columnName = "segments")
    private var segmentsString: String = "[]"

    @DatabaseField(columnName = "is_multi")
    var isMulti: Boolean = false
        private set

    @DatabaseField(columnName = "adults")
    private var adults: Int = 1

    @DatabaseField(columnName = "children")
    private var children: Int = 0

    @DatabaseField(columnName = "infants")
    private var infants: Int = 0

    @DatabaseField(columnName = "trip_class")
    var tripClass: String = ""
        private set

    @DatabaseField(columnName = "server_id")
    var serverId: Long = 0
        private set

    @DatabaseField(columnName = "price")
    var price: Long = 0
        private set

    @DatabaseField(columnName = "timestamp")
    var timestamp: Long = 0
        private set

    val segments: List<HistorySegmentDbModel>
        get() = GSON.fromJson(segmentsString, SEGMENTS_TYPE)

    val passengers: Passengers
        get() = Passengers(adults, children, infants)

    /** For OrmLite, which fills the fields by reflection. */
    internal constructor()

    constructor(
        segments: List<HistorySegmentDbModel>,
        isMulti: Boolean = false,
        passengers: Passengers,
        tripClass: String,
        serverId: Long = 0,
        price: Long,
        timestamp: Long,
    ) {
        this.segmentsString = GSON.toJson(segments)
        this.isMulti = isMulti
        this.adults = passengers.adults
        this.children = passengers.children
        this.infants = passengers.infants
        this.tripClass = tripClass
        this.serverId = serverId
        this.price = price
        this.timestamp = timestamp
    }

    /** The same route, dates, passengers and class: a repeat of the same search. */
    fun isSameSearch(other: HistoryDbModel): Boolean =
        segmentsString == other.segmentsString && passengers == other.passengers && tripClass == other.tripClass

    private companion object {
        val GSON = Gson()
        val SEGMENTS_TYPE = object : TypeToken<List<HistorySegmentDbModel>>() {}.type
    }
}
