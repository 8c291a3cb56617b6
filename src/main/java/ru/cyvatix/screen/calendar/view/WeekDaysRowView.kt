package ru.cyvatix.screen.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.common.date.legacy.DateUtils
import ru.cyvatix.base.R
import java.util.Calendar

/**
 * The calendar's row of short weekday names, from the locale's first day of the week, one equal
 * column a day as the month grid below it.
 */
class WeekDaysRowView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        val names = DateUtils.getFormatSymbolsShort(context).shortWeekdays
        val firstDay = Calendar.getInstance().firstDayOfWeek
        for (i in 0 until DAYS_IN_WEEK) {
            addView(TextView(context).apply {
                text = names[(firstDay - 1 + i) % DAYS_IN_WEEK + 1]
                gravity = Gravity.CENTER
                setTextColor(context.getColor(R.color.calendar_picker_title_text))
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    private companion object {
        const val DAYS_IN_WEEK = 7
    }
}
