/*
 * A vertical LinearLayout built in code that holds two TextViews, filled through setTooltipTitle()
 * and setTooltipSubtitle().
 */
package ru.cyvatix.screen.searching.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A tooltip's content: a title over a subtitle. */
class TooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val subtitle = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
        // Adding the title first puts it above the subtitle in the vertical layout.
        addView(subtitle)
    }

    fun setTooltipTitle(text: String) {
        title.text = text
    }

    fun setTooltipSubtitle(text: String) {
        subtitle.text = text
    }
}
