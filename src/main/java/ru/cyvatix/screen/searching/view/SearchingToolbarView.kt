/*
 * A FrameLayout built in code that stacks a full-width Toolbar and an ImageView button. Both are
 * exposed as properties for callers to fill in and wire up.
 */
package ru.cyvatix.screen.searching.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import ru.cyvatix.base.R

/** The searching screen's toolbar over the map: the search's title and the price alert button. */
class SearchingToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val toolbar = Toolbar(context)

    val subscribeButton = ImageView(context).apply { setImageResource(R.drawable.ic_searching_subscribe) }

    init {
        addView(toolbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Because it is added after the toolbar, the button is drawn over it, centred vertically
        // at the end edge.
        addView(subscribeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL or Gravity.END))
    }
}
