/*
 * Arranges views in rows inside a vertical LinearLayout. Each added view goes into the last row if
 * that row has room, or else into a new horizontal row. Every cell gets the same share of the
 * row's width.
 */
package com.calbelor.ui.screen.hotel.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** Lays its items out in rows of two (or [add]'s columns) of equal width, row after row. */
class TwoColumnsLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var columns = 2

    init {
        orientation = VERTICAL
    }

    /**
     * Changes the column count for this addition and later ones. Rows that are already full keep
     * their cells.
     */
    fun add(views: List<View>, columns: Int) {
        this.columns = columns
        views.forEach(::add)
    }

    fun add(view: View) {
        val lastRow = (if (childCount > 0) getChildAt(childCount - 1) else null) as? LinearLayout
        // A new row's weightSum equals the column count, so a short last row keeps its cells
        // narrow. For example, 5 views at 2 columns give rows of 2, 2 and 1, and the last cell
        // takes half the width.
        val row = lastRow?.takeIf { it.childCount < columns } ?: LinearLayout(context).also {
            it.orientation = HORIZONTAL
            it.weightSum = columns.toFloat()
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        // Width 0 with weight 1 lets the weights alone set each cell's width.
        row.addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
