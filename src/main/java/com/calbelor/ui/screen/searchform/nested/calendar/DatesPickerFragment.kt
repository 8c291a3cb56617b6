/*
 * Fragment that renders a dates picker from the graph it is created with. The presenter comes from
 * that graph, and showCalendar sets the title by picker type and initialises the calendar to span
 * twelve months from the given first day.
 */
package com.calbelor.ui.screen.searchform.nested.calendar

import android.widget.TextView
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.ixdelia.ui.calendar.CalendarView
import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import cyvatix.common.ui.util.nonConfigurationInstance
import org.threeten.bp.LocalDate

/** The hotels form's dates picker: a calendar of the months ahead (SearchFormRouter opens it). */
class DatesPickerFragment : BaseMvpFragment<DatesPickerView, DatesPickerPresenter, Any>(), DatesPickerView {

    private lateinit var initialComponent: DatesPickerComponent

    /**
     * createPresenter reads this delegate, never initialComponent, which only seeds it. create
     * must have set initialComponent before the first read, because reading an unset lateinit
     * throws.
     */
    val component by nonConfigurationInstance { initialComponent }

    override fun getLayoutId() = R.layout.hl_fragment_dates_picker

    override fun createPresenter() = component.presenter()

    override fun showCalendar(type: DatesPickerType, firstDay: LocalDate, selector: CalendarDateSelector) {
        requireView().findViewById<TextView>(R.id.datesPickerTitle).setText(
            if (type == DatesPickerType.CHECK_IN) R.string.hl_dates_picker_check_in else R.string.hl_dates_picker_check_out
        )
        requireView().findViewById<CalendarView>(R.id.calendarView).init(
            startDate = firstDay,
            endDate = firstDay.plusMonths(12),
            unavailableDate = firstDay.plusMonths(12),
            calendarDateSelector = selector,
        )
    }

    companion object {
        fun create(component: DatesPickerComponent) = DatesPickerFragment().apply { initialComponent = component }
    }
}
