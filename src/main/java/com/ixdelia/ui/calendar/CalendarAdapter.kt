/*
 * Builds each month row once, when its holder is created: a header view plus a fixed stack of week
 * rows with seven cells each, sized from the settings. Binding then reuses those views for
 * whichever month the row shows. It fills each cell from the week's start date, hides week rows
 * the month does not use, and decides whether a cell is shown and can be picked from the settings'
 * dates. The date selector in the settings both styles each cell and receives its taps.
 */
package com.ixdelia.ui.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.factory.MonthHeaderItemFactory
import com.ixdelia.ui.calendar.model.DayItem
import com.ixdelia.ui.calendar.model.CalendarViewItem
import com.ixdelia.ui.calendar.model.MonthItem

/**
 * A [CalendarView]'s months, one row each: the header and up to six weeks of day cells. A tap on
 * a day that can be picked goes to the settings' selector; each cell is tagged with its date.
 */
class CalendarAdapter(
    private val settings: CalendarSettings,
    dayItemFactory: CalendarDayItemFactory<*, *>,
    monthHeaderItemFactory: MonthHeaderItemFactory<*>,
) : RecyclerView.Adapter<CalendarAdapter.MonthViewHolder>() {

    /**
     * Views from createView go straight back into bindView. These casts hold only while each
     * factory's bindView accepts its own createView views and createModel models.
     */
    @Suppress("UNCHECKED_CAST")
    private val dayFactory = dayItemFactory as CalendarDayItemFactory<View, Any?>

    @Suppress("UNCHECKED_CAST")
    private val headerFactory = monthHeaderItemFactory as MonthHeaderItemFactory<View>

    var items: List<CalendarViewItem?> = emptyList()
        private set

    /**
     * Replaces the whole list and rebinds every row, with no diffing.
     */
    fun setItems(items: List<CalendarViewItem?>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val context = parent.context
        val month = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val header = headerFactory.createView(context)
        month.addView(header)
        // All MAX_WEEKS rows exist in every holder, so a recycled holder fits a month of any
        // length, and rows it doesn't need are hidden when bound.
        val weeks = List(MAX_WEEKS) {
            LinearLayout(context).also { week ->
                repeat(7) {
                    week.addView(dayFactory.createView(context), LinearLayout.LayoutParams(settings.dayCellWidth, settings.dayCellHeight))
                }
                month.addView(week)
            }
        }
        return MonthViewHolder(month, header, weeks)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val month = items[position] as? MonthItem ?: return
        headerFactory.bindView(holder.header, month.header)
        holder.weeks.forEachIndexed { row, weekView ->
            val week = month.weeks.getOrNull(row)
            // GONE drops an unused row from layout, so a five-week month is shorter than a
            // six-week one.
            weekView.visibility = if (week == null) View.GONE else View.VISIBLE
            if (week == null) return@forEachIndexed
            repeat(7) { column ->
                val date = week.startDate.plusDays(column.toLong())
                // In RTL the week's first day goes into the rightmost child, so column 2 lands in
                // child 4.
                val cell = weekView.getChildAt(if (settings.isRTL) 6 - column else column)
                // The start date can be picked but the unavailable date can't: with start on the
                // 10th and unavailable on the 20th, the 10th to the 19th are enabled.
                val day = DayItem(
                    date = date,
                    dateSelector = settings.calendarDateSelector,
                    isVisible = date.month == week.month,
                    isEnabled = !date.isBefore(settings.startDate) && date.isBefore(settings.unavailableDate),
                )
                dayFactory.bindView(cell, dayFactory.createModel(day))
                cell.tag = date
                // The listener is set on every bind, and null clears one left by an earlier month
                // on a recycled cell.
                cell.setOnClickListener(
                    if (day.isVisible && day.isEnabled) View.OnClickListener { view ->
                        val location = IntArray(2)
                        view.getLocationOnScreen(location)
                        // The reported y is the cell's bottom edge on screen, its top plus its
                        // height.
                        day.dateSelector.onDateSelect(date, location[0], location[1] + view.height)
                    } else null
                )
            }
        }
    }

    class MonthViewHolder(view: View, val header: View, val weeks: List<LinearLayout>) : RecyclerView.ViewHolder(view)

    private companion object {
        const val MAX_WEEKS = 6
    }
}
