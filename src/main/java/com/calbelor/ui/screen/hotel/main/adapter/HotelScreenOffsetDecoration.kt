package com.calbelor.ui.screen.hotel.main.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R

/** Room above each row of the hotel screen's list and below its last, so the floating button hides none. */
class HotelScreenOffsetDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

    /** A row with a horizontal list of its own, which takes the side offsets itself (the list scrolls under them). */
    interface HorizontalRecyclerViewSegment {
        fun setHorizontalOffsets(offsets: Int)
    }

    private val offset = resources.getDimensionPixelSize(R.dimen.hl_hotel_screen_item_offset)
    private val bottomOffset = resources.getDimensionPixelSize(R.dimen.hl_hotel_screen_bottom_offset)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = offset
        if (position == state.itemCount - 1) outRect.bottom = bottomOffset
    }
}
