package cyvatix.common.date

import android.content.res.Resources

/**
 * Formats durations given in minutes as short texts such as "45 min", "2 hours 5 min" or
 * "1 day 3 hours".
 */
object DurationFormatter {

    private const val MINUTES_IN_HOUR = 60
    private const val HOURS_IN_DAY = 24
    private const val MINUTES_IN_DAY = MINUTES_IN_HOUR * HOURS_IN_DAY

    /**
     * Below an hour only minutes are shown and below a day hours and minutes. From one day on,
     * the duration is rounded to the nearest hour (30 minutes round up) and shown as days and
     * hours. Zero parts after the first are left out.
     */
    @JvmStatic
    fun getRoundedDurationString(resources: Resources, durationInMin: Int): String {
        val minutes = durationInMin.coerceAtLeast(0)
        return when {
            minutes < MINUTES_IN_HOUR -> minutesText(resources, minutes)
            minutes < MINUTES_IN_DAY -> joinParts(
                hoursText(resources, minutes / MINUTES_IN_HOUR),
                (minutes % MINUTES_IN_HOUR).takeIf { it > 0 }?.let { minutesText(resources, it) }
            )
            else -> {
                val totalHours = (minutes + MINUTES_IN_HOUR / 2) / MINUTES_IN_HOUR
                joinParts(
                    daysText(resources, totalHours / HOURS_IN_DAY),
                    (totalHours % HOURS_IN_DAY).takeIf { it > 0 }?.let { hoursText(resources, it) }
                )
            }
        }
    }

    private fun joinParts(first: String, second: String?): String =
        if (second == null) first else "$first $second"

    private fun daysText(resources: Resources, days: Int): String =
        resources.getQuantityString(R.plurals.days, days, days)

    private fun hoursText(resources: Resources, hours: Int): String =
        resources.getQuantityString(R.plurals.hours, hours, hours)

    private fun minutesText(resources: Resources, minutes: Int): String =
        resources.getString(R.string.minute_short, minutes)
}
