package com.ixdelia.ui.calendar.selector

import com.ixdelia.ui.calendar.CalendarViewAction
import com.ixdelia.ui.calendar.model.DateState
import io.reactivex.Observable
import org.threeten.bp.LocalDate

/** Which days a calendar shows picked, and what a tap on a day picks. */
interface CalendarDateSelector {

    val externalActions: Observable<CalendarViewAction>

    /** The picked days in order; with two, the days between them are in the range. */
    val selectedDates: List<LocalDate>

    fun getDateState(date: LocalDate): DateState

    fun onDateSelect(date: LocalDate, x: Int, y: Int)
}
