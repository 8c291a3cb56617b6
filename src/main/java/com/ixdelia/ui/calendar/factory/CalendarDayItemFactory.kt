package com.ixdelia.ui.calendar.factory

import android.content.Context
import android.view.View
import com.ixdelia.ui.calendar.model.DayItem

/** Makes a calendar's day cells ([V]) and shows a day in one, through its model [M]. */
interface CalendarDayItemFactory<V : View, M> {

    fun createView(context: Context): V

    fun createModel(day: DayItem): M

    fun bindView(view: V, model: M)
}

/** Makes the header view ([V]) of a calendar's months. */
interface MonthHeaderItemFactory<V : View> {

    fun createView(context: Context): V

    fun bindView(view: V, header: com.ixdelia.ui.calendar.model.MonthHeaderItem)
}
