package cyvatix.common.date

import android.content.Context
import android.text.format.DateUtils as AndroidDateUtils
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Month
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle

/*
 * Small helpers for threetenbp dates: epoch conversions, display texts and min/max of any
 * comparable value (times, date-times, durations).
 */

/**
 * Epoch milliseconds of the start of this day in the device's time zone.
 */
fun LocalDate.getTime(): Long = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

/**
 * Epoch milliseconds of this date-time read as UTC.
 */
fun LocalDateTime.getTimeUTC(): Long = toInstant(ZoneOffset.UTC).toEpochMilli()

/**
 * The full stand-alone month name in the default locale, for example "January".
 */
fun Month.getDisplayName(): String = getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())

/**
 * Day and abbreviated month without the year in the device's date format, for example "Mar 5".
 */
fun printMediumDateWithoutYear(date: LocalDate, context: Context): String =
    AndroidDateUtils.formatDateTime(
        context,
        date.getTime(),
        AndroidDateUtils.FORMAT_SHOW_DATE or AndroidDateUtils.FORMAT_NO_YEAR or AndroidDateUtils.FORMAT_ABBREV_MONTH
    )

/**
 * Day and short month name in the default locale, for example "5 Mar".
 */
fun LocalDate.short(): String = format(DateTimeFormatter.ofPattern(SHORT_DATE_PATTERN, Locale.getDefault()))

/**
 * The same text as [short].
 */
fun LocalDate.short_(): String = short()

/**
 * The greater of [a] and [b]; [a] when they are equal.
 */
fun <T> max(a: T, b: T): T where T : Comparable<T> = if (a >= b) a else b

/**
 * The smaller of [a] and [b]; [a] when they are equal.
 */
fun <T> min(a: T, b: T): T where T : Comparable<T> = if (a <= b) a else b

private const val SHORT_DATE_PATTERN = "d MMM"
