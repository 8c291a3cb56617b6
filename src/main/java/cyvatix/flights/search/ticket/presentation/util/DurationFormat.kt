package cyvatix.flights.search.ticket.presentation.util

import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * [minutes] as "2 h 05 min" ([longRes], hours and minutes) or, under an hour, "45 min" ([shortRes]).
 */
internal fun Resources.formatDuration(minutes: Int, @StringRes longRes: Int, @StringRes shortRes: Int): String =
    if (minutes >= 60) getString(longRes, minutes / 60, minutes % 60) else getString(shortRes, minutes)
