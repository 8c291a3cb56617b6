/*
 * Builds the drawable and its height once, then on each draw pass paints a strip at the bottom
 * edge of every attached child except the last.
 */
package com.ixdelia.ui.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.base.R

/**
 * Draws the list divider under each row but the last, inset by [startPadding] and [endPadding].
 */
class CustomizeDividerItemDecoration(
    context: Context,
    private val startPadding: Int = 0,
    private val endPadding: Int = 0
) : RecyclerView.ItemDecoration() {

    private val divider = ColorDrawable(DIVIDER_COLOR)
    /**
     * A zero dimension still gives a 1px line.
     */
    private val height = context.resources.getDimensionPixelSize(R.dimen.divider_height).coerceAtLeast(1)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The last attached child is skipped, which is the last visible row and not necessarily
        // the adapter's last item.
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            // Adding translationY keeps the divider with its row while the row is animated.
            val top = child.bottom + child.translationY.toInt()
            divider.setBounds(
                parent.paddingLeft + startPadding,
                top,
                parent.width - parent.paddingRight - endPadding,
                top + height
            )
            divider.draw(canvas)
        }
    }

    private companion object {
        const val DIVIDER_COLOR = 0xFFE6E9EB.toInt()
    }
}
