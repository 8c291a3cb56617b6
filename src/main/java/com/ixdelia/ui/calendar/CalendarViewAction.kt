package com.ixdelia.ui.calendar

import org.threeten.bp.LocalDate

/** What a tap in a [CalendarView] did; [x] and [y] are the tapped cell's bottom on the screen. */
sealed class CalendarViewAction {

    /** A first day was picked. */
    data class OnDateSelected(val date: LocalDate, val x: Int, val y: Int) : CalendarViewAction()

    /** A range ends on the tapped day. */
    data class OnRangeSelected(val from: LocalDate, val to: LocalDate, val x: Int, val y: Int) : CalendarViewAction()
}
