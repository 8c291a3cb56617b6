/*
 * Adds space under chosen RecyclerView rows, picked by the item ids the adapter reports for them.
 */
package cyvatix.flights.booking.assisted.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [defaultOffset] pixels below each item whose adapter item id is one of [afterIndices].
 */
class OffsetsItemDecoration(
    private val defaultOffset: Int,
    private val afterIndices: LongArray,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that has no adapter position, such as one being removed, gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        val itemId = parent.adapter?.getItemId(position) ?: return
        // This matches ids, not positions: afterIndices of [3] puts space under the row whose id
        // is 3.
        if (itemId in afterIndices) {
            outRect.bottom = defaultOffset
        }
    }
}
