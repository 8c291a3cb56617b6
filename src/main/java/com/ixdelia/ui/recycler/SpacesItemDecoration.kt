package com.ixdelia.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [verticalSpace] pixels between neighbouring items (above every item but the first) and
 * [horizontalSpace] pixels on both sides of each item.
 */
class SpacesItemDecoration(
    private val verticalSpace: Int,
    private val horizontalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position > 0) verticalSpace else 0
        outRect.left = horizontalSpace
        outRect.right = horizontalSpace
    }
}
