/*
 * Month-grid date picker. In onViewCreated it builds its presenter from the app component, wires
 * the arrow buttons to it and attaches. From then on the presenter pushes whole months through
 * showMonth, and each call rebuilds the grid from scratch: leading blank cells, then one TextView
 * per day. Days are compared as yyyy-MM-dd strings, so the time of day never affects whether a day
 * is enabled or selected. Day taps go back to the presenter, which is detached and dropped in
 * onDestroyView.
 */
package ru.cyvatix.screen.calendar

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.calendar.dependency.DaggerCalendarPickerComponent
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel.PriceLevel
import ru.cyvatix.screen.calendar.presenter.CalendarPickerPresenter
import ru.cyvatix.screen.calendar.view.CalendarPickerMvpView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The calendar picker of the search form's departure date, or of its return date: a month grid
 * whose days are coloured by price, below the month's name and its arrows. Each day's cell is
 * tagged with its date (yyyy-MM-dd).
 */
class CalendarPickerFragment : Fragment(R.layout.calendar_picker_fragment), CalendarPickerMvpView {

    private var presenter: CalendarPickerPresenter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val returnDate = requireArguments().getBoolean(ARG_RETURN_DATE)
        view.findViewById<TextView>(R.id.title).setText(
            if (returnDate) R.string.calendar_fragment_title_return else R.string.calendar_fragment_title_departure
        )
        val presenter = DaggerCalendarPickerComponent.builder()
            .appComponent(AppComponent.get())
            .fragmentModule(FragmentModule(this))
            .build()
            .calendarPickerPresenter
        this.presenter = presenter
        view.findViewById<View>(R.id.previousButton).setOnClickListener { presenter.onPreviousMonthClicked() }
        view.findViewById<View>(R.id.nextButton).setOnClickListener { presenter.onNextMonthClicked() }
        // The -1 that create stores by default becomes null, which marks the simple form; any
        // segment 0 or above is passed on. setUp must run before attachView, because attaching
        // shows the first month.
        presenter.setUp(returnDate, requireArguments().getInt(ARG_SEGMENT_NUMBER, -1).takeIf { it >= 0 })
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter?.detachView(false)
        presenter = null
        super.onDestroyView()
    }

    override fun showMonth(month: Date, firstDate: Date, lastDate: Date, selectedDates: List<Date>, prices: CalendarPricesModel) {
        // Returns quietly when the view is already gone, for instance when a price load finishes
        // late.
        val view = view ?: return
        view.findViewById<TextView>(R.id.tvCalendarDate).text = SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(month)
        val grid = view.findViewById<GridLayout>(R.id.calendar_grid)
        grid.removeAllViews()
        val calendar = Calendar.getInstance().apply {
            time = month
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // Counts the blank cells before day one. Example: the month starts on a Sunday (1) and the
        // week starts on Monday (2), so (1 - 2 + 7) % 7 = 6 blanks. Adding 7 keeps the left side
        // non-negative before the modulo.
        val emptyCells = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK
        repeat(emptyCells) { grid.addView(TextView(context), cellParams()) }
        val first = dayOf(firstDate)
        val last = dayOf(lastDate)
        val selected = selectedDates.map(::dayOf)
        // calendar starts on day 1 and moves on one day after each cell, so every pass builds the
        // next day.
        repeat(calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val date = calendar.time
            val day = dayOf(date)
            val cell = TextView(context).apply {
                text = calendar.get(Calendar.DAY_OF_MONTH).toString()
                tag = day
                gravity = Gravity.CENTER
                // Comparing the strings works because yyyy-MM-dd sorts in the same order as the
                // dates. Days outside the range stay in the grid but are faded and take no taps.
                isEnabled = day in first..last
                setTextColor(requireContext().getColor(R.color.calendar_picker_day_txt))
                // Selection outranks the price colour. A day that is neither selected nor priced
                // keeps its default background.
                backgroundColorOf(day in selected, prices.getPriceLevel(date))?.let { setBackgroundResource(it) }
                // calendar.time returns a fresh Date, so each listener keeps its own day even
                // though calendar keeps moving.
                if (isEnabled) setOnClickListener { presenter?.onDayClicked(date) }
                if (!isEnabled) alpha = DISABLED_ALPHA
            }
            grid.addView(cell, cellParams())
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    private fun backgroundColorOf(selected: Boolean, level: PriceLevel?): Int? = when {
        selected -> R.color.calendar_day_selected
        level == PriceLevel.BELOW_AVERAGE -> R.color.calendar_price_below_average
        level == PriceLevel.EQUALS_AVERAGE -> R.color.calendar_price_equals_average
        level == PriceLevel.ABOVE_AVERAGE -> R.color.calendar_price_above_average
        else -> null
    }

    /**
     * A width of 0 with a column weight of 1 makes the columns share the grid's width evenly.
     */
    private fun cellParams() = GridLayout.LayoutParams(
        GridLayout.spec(GridLayout.UNDEFINED),
        GridLayout.spec(GridLayout.UNDEFINED, 1f)
    ).apply {
        width = 0
        height = resources.getDimensionPixelSize(R.dimen.calendar_day_height)
        val spacing = resources.getDimensionPixelSize(R.dimen.calendar_cell_spacing)
        setMargins(spacing, spacing, spacing, spacing)
    }

    /**
     * Locale.US keeps the key's digits and format fixed whatever the device locale, so these keys
     * match the ones the prices model builds.
     */
    private fun dayOf(date: Date) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

    companion object {
        private const val ARG_RETURN_DATE = "return_date"
        private const val ARG_SEGMENT_NUMBER = "segment_number"
        private const val DAYS_IN_WEEK = 7
        private const val DISABLED_ALPHA = 0.3f

        /** The calendar of the return date when [returnDate], else of the departure date. */
        @JvmStatic
        fun create(returnDate: Boolean, segmentNumber: Int = -1) = CalendarPickerFragment().apply {
            arguments = bundleOf(ARG_RETURN_DATE to returnDate, ARG_SEGMENT_NUMBER to segmentNumber)
        }
    }
}
