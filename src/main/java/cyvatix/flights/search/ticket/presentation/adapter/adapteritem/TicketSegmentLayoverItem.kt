package cyvatix.flights.search.ticket.presentation.adapter.adapteritem

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * A change between two flights: where it is (the arrival airport), how long it lasts (minutes)
 * and what to know about it.
 */
data class TicketSegmentLayoverItem(
    val cityName: String,
    val airportCode: String,
    val duration: Int,
    val hints: List<Hint>,
) : TicketItem {

    /**
     * A line under the layover: its text ([textRes] with [formatArgs]), its colour when it warns,
     * and whether a tap opens more about it (the travel restrictions of the layover's country).
     */
    data class Hint(
        @StringRes val textRes: Int,
        val formatArgs: List<String> = emptyList(),
        @ColorRes val colorRes: Int? = null,
        val isClickable: Boolean = false,
    )
}
