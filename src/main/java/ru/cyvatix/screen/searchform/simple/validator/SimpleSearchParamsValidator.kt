package ru.cyvatix.screen.searchform.simple.validator

import android.app.Application
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.searchform.SearchFormValidatorState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Checks a simple (one-way or return) search before it starts: both places chosen and different,
 * a departure date from today on and within a year, a return not before the departure, and no
 * more infants than adults. Gives the message of the first rule broken, or null.
 */
class SimpleSearchParamsValidator(
    private val application: Application,
    @Suppress("unused") private val validatorState: SearchFormValidatorState,
) {

    fun validate(searchParams: SearchParams, today: Calendar = Calendar.getInstance()): String? =
        firstError(searchParams, today)?.let { application.getString(it) }

    private fun firstError(searchParams: SearchParams, today: Calendar): Int? {
        val segments = searchParams.segments
        val first = segments.firstOrNull() ?: return R.string.search_toast_destinations
        val format = SimpleDateFormat(DATE_FORMAT, Locale.US).apply { timeZone = today.timeZone }
        val todayDate = format.format(today.time)
        val lastDate = format.format((today.clone() as Calendar).apply { add(Calendar.YEAR, 1) }.time)
        return when {
            first.origin.isNullOrEmpty() || first.destination.isNullOrEmpty() -> R.string.search_toast_destinations
            first.origin == first.destination -> R.string.search_toast_destinations_equality
            first.date.isNullOrEmpty() -> R.string.search_toast_depart_date
            first.date < todayDate -> R.string.search_toast_wrong_depart_date
            segments.any { !it.date.isNullOrEmpty() && it.date > lastDate } -> R.string.search_toast_dates_more_than_1year
            segments.size > 1 && segments[1].date.isNullOrEmpty() -> R.string.search_toast_wrong_return_date
            segments.size > 1 && segments[1].date < first.date -> R.string.search_toast_return_date_less_than_depart
            searchParams.passengers.infants > searchParams.passengers.adults -> R.string.search_toast_infants_regulations
            else -> null
        }
    }

    private companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
