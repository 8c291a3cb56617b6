/*
 * Renders a list of badges as one text view each, in list order, and hides the whole row when the
 * list is empty.
 */
package ru.cyvatix.screen.agencies.view.adapter.badges

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import ru.cyvatix.base.R
import ru.cyvatix.screen.agencies.model.Badge

/** An agency's badges in a row: airline, instant booking, mobile version, autofill. */
class BadgesAgenciesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun bindView(badges: List<Badge>) {
        // Clears earlier views so that binding again replaces the old badges instead of adding to
        // them.
        removeAllViews()
        badges.forEach { badge ->
            val badgeView = View.inflate(context, R.layout.item_agencies_badge, null) as TextView
            badgeView.setText(titleOf(badge))
            addView(badgeView)
        }
        isVisible = badges.isNotEmpty()
    }

    /**
     * The when covers every Badge value, so adding a value to Badge requires a string here.
     */
    private fun titleOf(badge: Badge): Int = when (badge) {
        Badge.AIRLINE -> R.string.agencies_badge_airline
        Badge.INSTANT_BOOKING -> R.string.agencies_badge_instant_booking
        Badge.MOBILE_VERSION -> R.string.agencies_badge_mobile_version
        Badge.AUTOFILL -> R.string.agencies_badge_autofill
    }
}
