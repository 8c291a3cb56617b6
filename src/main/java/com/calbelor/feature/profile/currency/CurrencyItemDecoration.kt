/*
 * Adds a bottom gap under the row that ends the popular currencies, but only when the list's
 * adapter is a CurrencyAdapter.
 */
package com.calbelor.feature.profile.currency

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space after the popular currencies' group. */
class CurrencyItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * 16dp in pixels, truncated: density 2.0 gives 32 and 1.5 gives 24.
     */
    private val gap = (16 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? CurrencyAdapter ?: return
        // Rows that have no adapter position get no offset.
        if (position != RecyclerView.NO_POSITION && adapter.isLastHighlighted(position)) outRect.bottom = gap
    }
}
