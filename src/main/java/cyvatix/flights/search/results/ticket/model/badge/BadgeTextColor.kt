/*
 * Resolves one fixed color resource per badge text style; no night-mode check is made here, so any
 * per-mode difference comes from the context's own resource lookup.
 */
package cyvatix.flights.search.results.ticket.model.badge

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import cyvatix.flights.search.results.ticket.R

enum class BadgeTextColor(@ColorRes private val colorRes: Int) : BadgeAbstractColor {
    NORMAL(R.color.result_item_badge_normal),
    SETTLING(R.color.result_item_badge_settling);

    @ColorInt
    override fun getValue(context: Context): Int {
        return context.getColor(colorRes)
    }
}
