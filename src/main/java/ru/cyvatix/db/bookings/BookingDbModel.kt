/*
 * Maps one booking to a row of the "booking" table. Scalar fields are stored as columns, while the
 * full constructor serializes segments and ticket to JSON strings with Gson and stores those
 * strings in the segments and ticket columns.
 */
package ru.cyvatix.db.bookings

import com.google.gson.Gson
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import ru.cyvatix.api.bookings.entity.BookingApiModel
import java.util.Date

@DatabaseTable(tableName = "booking")
class BookingDbModel {
    /**
     * Assigned by the database on insert, so it stays 0 until the row is created.
     */
    @DatabaseField(generatedId = true)
    private val id = 0

    @DatabaseField(columnName = "server_id")
    private lateinit var serverId: String

    @DatabaseField(columnName = "booked_at")
    private lateinit var bookingDate: Date

    @DatabaseField(columnName = "trip_class")
    private lateinit var tripClass: String

    @DatabaseField(columnName = "adults")
    private var adults = 0

    @DatabaseField(columnName = "children")
    private var children = 0

    @DatabaseField(columnName = "infants")
    private var infants = 0

    // Segments and ticket are persisted as JSON strings
    @DatabaseField(columnName = "segments")
    private lateinit var segmentsString: String

    @DatabaseField(columnName = "ticket")
    private lateinit var ticketString: String

    /**
     * Has no DatabaseField annotation, so it is not a column and each instance gets its own Gson.
     */
    private val gson = Gson()

    /**
     * Not annotated, so ORMLite does not persist it; only segmentsString reaches the table.
     */
    @JvmField
    var segments: List<BookingApiModel.Segment> = emptyList()

    @JvmField
    var ticket: BookingApiModel.Ticket? = null

    /**
     * Needed by ORMLite to build instances when loading rows, and it fills only the annotated
     * fields.
     */
    internal constructor()
    constructor(
        serverId: String,
        bookingDate: Date,
        tripClass: String,
        adults: Int,
        children: Int,
        infants: Int,
        segments: List<BookingApiModel.Segment>,
        ticket: BookingApiModel.Ticket
    ) {
        this.serverId = serverId
        this.bookingDate = bookingDate
        this.tripClass = tripClass
        this.adults = adults
        this.children = children
        this.infants = infants
        this.segments = segments
        // JSON is taken once at construction, so later changes to segments do not update
        // segmentsString.
        segmentsString = gson.toJson(segments)
        this.ticket = ticket
        // The ticket is serialized the same way, once and at construction only.
        ticketString = gson.toJson(ticket)
    }

    companion object
}
