package com.ixdelia.ui.calendar.factory

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixdelia.ui.R
import com.ixdelia.ui.calendar.model.DateState
import com.ixdelia.ui.calendar.model.DayItem

/**
 * A day as its number: empty outside its month, faded when it can't be picked, on the accent
 * colour when picked and on a light one inside the range.
 */
class DefaultCalendarDayItemFactory : CalendarDayItemFactory<TextView, DayItem> {

    override fun createView(context: Context) = TextView(context).apply { gravity = Gravity.CENTER }

    override fun createModel(day: DayItem) = day

    override fun bindView(view: TextView, model: DayItem) {
        val state = model.selectionState
        view.visibility = if (model.isVisible) View.VISIBLE else View.INVISIBLE
        view.text = model.date.dayOfMonth.toString()
        view.alpha = if (model.isEnabled) 1f else 0.3f
        view.setTypeface(null, if (state == DateState.DEFAULT || state == DateState.IN_RANGE) Typeface.NORMAL else Typeface.BOLD)
        view.setBackgroundColor(
            when (state) {
                DateState.DEFAULT -> 0
                DateState.IN_RANGE -> ContextCompat.getColor(view.context, R.color.calendar_day_in_range)
                else -> ContextCompat.getColor(view.context, R.color.calendar_day_selected)
            }
        )
    }
}
