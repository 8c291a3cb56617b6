package com.ixdelia.ui.calendar

import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

/**
 * How a [CalendarView] shows its months: from [startDate]'s month to [lastVisibleDate]'s, days
 * before [startDate] or from [unavailableDate] on can't be picked, weeks start on [startDayOfWeek].
 */
data class CalendarSettings(
    val calendarDateSelector: CalendarDateSelector,
    val startDayOfWeek: DayOfWeek,
    val startDate: LocalDate,
    val lastVisibleDate: LocalDate,
    val unavailableDate: LocalDate,
    val dayCellWidth: Int,
    val dayCellHeight: Int,
    val isRTL: Boolean,
)

/**
 * Days from a week's first day ([DayOfWeek.getValue] - 1 indexes this) back to Monday, less one
 * week's: a week that starts on Sunday begins 1 day before its Monday.
 */
internal val DAY_OFFSETS = intArrayOf(0, 6, 5, 4, 3, 2, 1)
