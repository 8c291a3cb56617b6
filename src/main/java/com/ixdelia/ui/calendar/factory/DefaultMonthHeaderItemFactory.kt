/*
 * Makes padded text headers and fills them with the month's localized standalone name and year.
 */
package com.ixdelia.ui.calendar.factory

import android.content.Context
import android.widget.TextView
import com.ixdelia.ui.calendar.model.MonthHeaderItem
import org.threeten.bp.format.TextStyle
import java.util.Locale

/** A month's header as its name and year, e.g. "March 2027". */
class DefaultMonthHeaderItemFactory : MonthHeaderItemFactory<TextView> {

    override fun createView(context: Context) = TextView(context).apply {
        // 16dp in pixels, halved at the bottom: density 2 gives 32px on three sides and 16px
        // below.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding / 2)
        textSize = 16f
    }

    override fun bindView(view: TextView, header: MonthHeaderItem) {
        val name = header.yearMonth.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
        // The standalone name may come lowercase, so its first character is titlecased in the same
        // locale.
        view.text = "${name.replaceFirstChar { it.titlecase(Locale.getDefault()) }} ${header.yearMonth.year}"
    }
}
