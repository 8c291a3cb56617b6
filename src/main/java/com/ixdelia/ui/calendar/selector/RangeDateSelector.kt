package com.ixdelia.ui.calendar.selector

import com.ixdelia.ui.calendar.CalendarViewAction
import com.ixdelia.ui.calendar.model.DateState
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import org.threeten.bp.LocalDate

/**
 * Picks a range of days: with no first day (or a whole range) a tap picks the first day; a tap
 * after the first day ends the range there, a tap on or before it picks a new first day.
 */
class RangeDateSelector(private var from: LocalDate?) : CalendarDateSelector {

    private var to: LocalDate? = null
    private val actions = PublishRelay.create<CalendarViewAction>()

    override val externalActions: Observable<CalendarViewAction> = actions.hide()

    override val selectedDates: List<LocalDate>
        get() = listOfNotNull(from, to)

    override fun getDateState(date: LocalDate): DateState {
        val first = from
        val last = to
        return when {
            first == null -> DateState.DEFAULT
            last == null -> if (date == first) DateState.SELECTED_SINGLE else DateState.DEFAULT
            date == first -> DateState.SELECTED_START
            date == last -> DateState.SELECTED_END
            date.isAfter(first) && date.isBefore(last) -> DateState.IN_RANGE
            else -> DateState.DEFAULT
        }
    }

    override fun onDateSelect(date: LocalDate, x: Int, y: Int) {
        val first = from
        if (first == null || to != null || !date.isAfter(first)) {
            from = date
            to = null
            actions.accept(CalendarViewAction.OnDateSelected(date, x, y))
        } else {
            to = date
            actions.accept(CalendarViewAction.OnRangeSelected(first, date, x, y))
        }
    }
}
