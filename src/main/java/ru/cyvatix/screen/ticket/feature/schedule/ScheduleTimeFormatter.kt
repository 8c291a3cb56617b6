package ru.cyvatix.screen.ticket.feature.schedule

import android.app.Application
import android.text.format.DateFormat
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/** A schedule's departure time in the device's 12- or 24-hour form ("07:30" or "7:30 AM"). */
class ScheduleTimeFormatter(private val application: Application) {

    fun format(time: LocalTime): String {
        val pattern = if (DateFormat.is24HourFormat(application)) "HH:mm" else "h:mm a"
        return time.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
    }
}
