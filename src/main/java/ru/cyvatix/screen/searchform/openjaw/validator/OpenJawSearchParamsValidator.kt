package ru.cyvatix.screen.searchform.openjaw.validator

import android.app.Application
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.searchform.SearchFormValidatorState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Checks an open-jaw search before it starts: every flight has both places, different from each
 * other, and a date from today on, within a year and not before the previous flight's; no more
 * infants than adults. Gives the message of the first rule broken, or null.
 */
class OpenJawSearchParamsValidator(
    private val application: Application,
    @Suppress("unused") private val validatorState: SearchFormValidatorState,
) {

    fun validate(searchParams: SearchParams, today: Calendar = Calendar.getInstance()): String? =
        firstError(searchParams, today)?.let { application.getString(it) }

    private fun firstError(searchParams: SearchParams, today: Calendar): Int? {
        val segments = searchParams.segments
        val format = SimpleDateFormat(DATE_FORMAT, Locale.US).apply { timeZone = today.timeZone }
        val todayDate = format.format(today.time)
        val lastDate = format.format((today.clone() as Calendar).apply { add(Calendar.YEAR, 1) }.time)
        return when {
            segments.any { it.origin.isNullOrEmpty() || it.destination.isNullOrEmpty() } -> R.string.search_toast_destinations
            segments.any { it.origin == it.destination } -> R.string.search_toast_destinations_equality_oj
            segments.any { it.date.isNullOrEmpty() } -> R.string.search_toast_depart_date
            segments.first().date < todayDate -> R.string.search_toast_wrong_depart_date
            segments.zipWithNext().any { (previous, next) -> next.date < previous.date } ->
                R.string.search_toast_wrong_depart_date
            segments.last().date > lastDate -> R.string.search_toast_dates_more_than_1year
            searchParams.passengers.infants > searchParams.passengers.adults -> R.string.search_toast_infants_regulations
            else -> null
        }
    }

    private companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
