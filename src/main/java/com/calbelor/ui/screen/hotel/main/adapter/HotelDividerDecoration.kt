/*
 * Draws a strip in the list's background above each row except the first, spanning the list's
 * width inside its side padding.
 */
package com.calbelor.ui.screen.hotel.main.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R

/** A thin line between the rows of the hotel screen's list (none above the first). */
class HotelDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.hl_hotel_divider) }
    private val height = context.resources.getDimensionPixelSize(R.dimen.hl_hotel_divider_height).toFloat()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Position 0 and NO_POSITION (-1), a child not bound to an adapter row, both get no
            // line.
            if (parent.getChildAdapterPosition(child) <= 0) continue
            // The strip ends at the child's top margin edge: with child.top 100, a top margin of 8
            // and a height of 2, it covers 90 to 92.
            val top = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin - height
            canvas.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }
}
