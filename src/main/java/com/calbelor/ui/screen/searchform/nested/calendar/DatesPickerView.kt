package com.calbelor.ui.screen.searchform.nested.calendar

import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import cyvatix.common.mvp.MvpView
import org.threeten.bp.LocalDate

interface DatesPickerView : MvpView {

    /** Shows the months from [firstDay] on for a year, picking with [selector]; [type] names the step. */
    fun showCalendar(type: DatesPickerType, firstDay: LocalDate, selector: CalendarDateSelector)
}
