/*
 * Gives every card the same side and bottom offsets and adds a top offset only above the first
 * card. The three sizes are read from dimension resources once, at construction.
 */
package com.calbelor.ui.view.hotel

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Margins around the hotel cards: at the sides, above the first card and below every card.
 */
class HotelListItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

    private val sideMargin = resources.getDimensionPixelSize(R.dimen.hl_sr_item_side_margin)
    private val topMargin = resources.getDimensionPixelSize(R.dimen.hl_sr_top_margin)
    private val bottomMargin = resources.getDimensionPixelSize(R.dimen.hl_sr_bottom_margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition returns NO_POSITION (-1) for a view being removed, so such a
        // view gets no top margin; only adapter position 0 does.
        outRect.set(sideMargin, if (position == 0) topMargin else 0, sideMargin, bottomMargin)
    }
}
