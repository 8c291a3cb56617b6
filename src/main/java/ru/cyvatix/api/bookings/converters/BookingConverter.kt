/*
 * Maps an API booking to the database model, parsing its booking timestamp into a Date.
 */
package ru.cyvatix.api.bookings.converters

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import ru.cyvatix.api.bookings.entity.BookingApiModel
import ru.cyvatix.db.bookings.BookingDbModel

object BookingConverter {

    @Throws(ParseException::class)
    fun formApiToDbModel(apiBooking: BookingApiModel): BookingDbModel {
        // Making a formatter per call avoids sharing SimpleDateFormat, which isn't thread-safe; Z
        // expects a numeric offset such as +0300.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        // Throws ParseException on a mismatched prefix; trailing text after a valid timestamp is
        // ignored.
        val bookedDate = format.parse(apiBooking.bookedAt)

        return BookingDbModel(
                apiBooking.serverId,
                bookedDate,
                apiBooking.tripClass,
                apiBooking.adults,
                apiBooking.children,
                apiBooking.infants,
                apiBooking.segments,
                apiBooking.ticket
        )
    }
}
