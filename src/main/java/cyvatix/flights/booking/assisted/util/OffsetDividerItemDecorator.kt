package cyvatix.flights.booking.assisted.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [verticalOffset] pixels between neighbouring items; nothing above the first item or below
 * the last.
 */
class OffsetDividerItemDecorator(private val verticalOffset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            outRect.top = verticalOffset
        }
    }
}
