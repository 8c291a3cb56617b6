package cyvatix.common.date.legacy

import android.content.Context
import android.text.format.DateFormat
import cyvatix.common.date.R
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

/**
 * Date helpers over java.util dates and date strings, for code that has not moved to threetenbp.
 * Server dates look like 2021-05-12 and times like 10:35. A flight's local date and time are
 * kept as if they were UTC, so they print the same in any device time zone; the time formats
 * here are UTC for that reason.
 */
object DateUtils {

    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
    private const val GMT_MINUS_11_OFFSET_MILLIS = 11 * 60 * 60 * 1000L
    private val UTC: TimeZone = TimeZone.getTimeZone("Etc/UTC")

    /**
     * Whole days between two server dates, for example 7 from 2021-05-10 to 2021-05-17.
     * Throws DateTimeParseException if a date does not parse.
     */
    @JvmStatic
    fun getDaysBetween(firstDate: String, secondDate: String): Int =
        ChronoUnit.DAYS.between(LocalDate.parse(firstDate), LocalDate.parse(secondDate)).toInt()

    /**
     * Parses [date] with [pattern] in the device's time zone; null if it does not parse.
     */
    @JvmStatic
    fun parseDateString(date: String, pattern: String): Date? =
        try {
            SimpleDateFormat(pattern, Locale.US).parse(date)
        } catch (e: ParseException) {
            Timber.w(e, "Cannot parse date %s with pattern %s", date, pattern)
            null
        }

    /**
     * Parses a server date such as 2021-05-12 in the device's time zone; null if it does not
     * parse.
     */
    @JvmStatic
    fun getDateFromServerFormat(date: String): Date? = parseDateString(date, SERVER_DATE_FORMAT)

    /**
     * The current wall-clock time of GMT-11, the last time zone with airports to reach a new
     * day, as a Date whose fields in the device's time zone show that time. Its day is the
     * earliest that is still today somewhere.
     */
    @JvmStatic
    fun getCurrentDateInGMTMinus11Timezone(): Date {
        val now = System.currentTimeMillis()
        return Date(now - GMT_MINUS_11_OFFSET_MILLIS - TimeZone.getDefault().getOffset(now))
    }

    /**
     * Epoch seconds of a local [date] (2021-05-12) and [time] (10:35) read as UTC. Returns 0
     * when either is null or does not parse.
     */
    @JvmStatic
    fun getTimestampFromDateAndTime(date: String?, time: String?): Long {
        if (date == null || time == null) return 0L
        return try {
            LocalDateTime.of(LocalDate.parse(date), LocalTime.parse(time)).toEpochSecond(ZoneOffset.UTC)
        } catch (e: DateTimeParseException) {
            Timber.w(e, "Cannot parse date %s and time %s", date, time)
            0L
        }
    }

    /**
     * Reformats [date] from the [formatFrom] pattern to the [formatTo] pattern, both in UTC so
     * the day does not move. The result uses the default locale. An unparsable date is returned
     * unchanged.
     */
    @JvmStatic
    fun convertDateFromTo(date: String, formatFrom: String, formatTo: String): String =
        convertDateFromTo(date, utcFormat(formatFrom, Locale.US), utcFormat(formatTo, Locale.getDefault()))

    /**
     * Like [convertDateFromTo], but short month names are written without the dot some locales
     * end them with, as in "5 янв" instead of "5 янв.". Dots that the pattern itself holds, as
     * in dd.MM, stay. A missing date gives an empty text.
     */
    @JvmStatic
    fun convertDateFromToWithoutDot(date: String?, formatFrom: String, formatTo: String): String {
        if (date == null) return ""
        val symbols = DateFormatSymbols(Locale.getDefault()).apply {
            shortMonths = shortMonths.map { it.removeSuffix(".") }.toTypedArray()
        }
        val to = SimpleDateFormat(formatTo, symbols).apply { timeZone = UTC }
        return convertDateFromTo(date, utcFormat(formatFrom, Locale.US), to)
    }

    /**
     * Parses [date] with [formatFrom] and prints it with [formatTo], each in its own time zone.
     * An unparsable date is returned unchanged.
     */
    @JvmStatic
    fun convertDateFromTo(date: String, formatFrom: SimpleDateFormat, formatTo: SimpleDateFormat): String =
        try {
            formatTo.format(formatFrom.parse(date))
        } catch (e: ParseException) {
            Timber.w(e, "Cannot parse date %s with pattern %s", date, formatFrom.toPattern())
            date
        }

    /**
     * Prints epoch milliseconds [millis] with [format].
     */
    @JvmStatic
    fun convertMillisToDate(millis: Long, format: SimpleDateFormat): String = format.format(Date(millis))

    /**
     * The time format that follows the device's 12 or 24 hour setting, with the app's am and pm
     * symbols, in UTC.
     */
    @JvmStatic
    fun getDefaultTimeFormat(context: Context): SimpleDateFormat {
        val resources = context.resources
        val pattern = if (DateFormat.is24HourFormat(context)) {
            resources.getString(R.string.time_24_hour_format)
        } else {
            resources.getString(R.string.time_12_hour_format)
        }
        val symbols = DateFormatSymbols(Locale.getDefault()).apply {
            amPmStrings = arrayOf(resources.getString(R.string.am_symbol), resources.getString(R.string.pm_symbol))
        }
        return SimpleDateFormat(pattern, symbols).apply { timeZone = UTC }
    }

    /**
     * Date symbols of the default locale with the app's three-letter month names and two-letter
     * weekday names (the weekday array starts with Sunday).
     */
    @JvmStatic
    fun getFormatSymbolsShort(context: Context): DateFormatSymbols {
        val resources = context.resources
        return DateFormatSymbols(Locale.getDefault()).apply {
            shortMonths = resources.getStringArray(R.array.months_short_3)
            // DateFormatSymbols indexes weekdays by Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
            shortWeekdays = arrayOf("") + resources.getStringArray(R.array.weeks_short_2)
        }
    }

    private fun utcFormat(pattern: String, locale: Locale): SimpleDateFormat =
        SimpleDateFormat(pattern, locale).apply { timeZone = UTC }
}
