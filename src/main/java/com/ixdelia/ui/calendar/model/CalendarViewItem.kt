package com.ixdelia.ui.calendar.model

import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.YearMonth

/** A row of a calendar's list. */
sealed class CalendarViewItem

/** A month: its [header] and its [weeks]. */
data class MonthItem(val header: MonthHeaderItem, val weeks: List<WeekItem>) : CalendarViewItem()

data class MonthHeaderItem(val yearMonth: YearMonth)

/** The week from [startDate], shown in [month]'s rows (its days of other months stay empty). */
data class WeekItem(val startDate: LocalDate, val month: Month)

/**
 * A day cell: shown when [isVisible] (a day of the row's month), pickable through [dateSelector]
 * when also [isEnabled] (inside the calendar's available days).
 */
data class DayItem(
    val date: LocalDate,
    val dateSelector: CalendarDateSelector,
    val isVisible: Boolean,
    val isEnabled: Boolean,
) {
    val selectionState: DateState
        get() = dateSelector.getDateState(date)
}
