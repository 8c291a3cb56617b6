/*
 * Turns a minute count into a label from string resources, leaving out a zero part.
 */
package cyvatix.flights.search.filters.presentation.common

import android.content.res.Resources
import cyvatix.flights.search.filters.impl.R

/** "5 h 30 min", "5 h", "45 min" for a duration in minutes. */
internal fun Resources.durationText(minutes: Long): String {
    // Both parts are formatted up front, even when one of them goes unused.
    val hours = getString(R.string.format_time_hours, minutes / 60)
    val mins = getString(R.string.format_time_minutes, minutes % 60)
    return when {
        // Below an hour only the minutes show, so a zero hours part never appears, for example 45
        // shows only the minutes text.
        minutes < 60 -> mins
        // Exact hours drop the zero minutes, so 300 gives only the hours text for 5; 330 falls
        // through and joins 5 hours with 30 minutes.
        minutes % 60 == 0L -> hours
        else -> getString(R.string.filters_label_hours_and_minutes, hours, mins)
    }
}
