package cyvatix.common.date

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * Conversions between epoch timestamps, strings and threetenbp dates.
 */
object DateUtils {

    /**
     * A formatter for [pattern] in the default locale.
     */
    @JvmStatic
    fun fromPattern(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)

    /**
     * The date-time of epoch milliseconds [time] in the device's time zone.
     */
    @JvmStatic
    fun fromTime(time: Long): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault())

    /**
     * The date-time of epoch milliseconds [time] in UTC.
     */
    @JvmStatic
    fun fromUtcTime(time: Long): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneOffset.UTC)

    /**
     * Joins an ISO [date] such as 2021-05-12 and a [time] such as 10:35 into one date-time.
     * Throws DateTimeParseException if either does not parse.
     */
    @JvmStatic
    fun parseDateTime(date: String, time: String): LocalDateTime =
        LocalDateTime.of(LocalDate.parse(date), LocalTime.parse(time))

    /**
     * Whole days from [from] to [to]; negative when [to] is earlier.
     */
    @JvmStatic
    fun daysBetween(from: LocalDate, to: LocalDate): Int = ChronoUnit.DAYS.between(from, to).toInt()
}
