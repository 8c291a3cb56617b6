package cyvatix.common.ui.widget.barchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Splits a bar chart into segments (e.g. months) that the [dataProvider] gives: a line before the
 * first column of each segment and the segment's name beside it, the first visible segment's name
 * kept at the left edge. The text is drawn with [paint].
 */
class BarChartSegmentDividerDecoration(
    context: Context,
    private val dataProvider: DataProvider,
    private val paint: Paint
) : RecyclerView.ItemDecoration() {

    private val padding = 4 * context.resources.displayMetrics.density

    interface DataProvider {
        /** The first position after [currentPosition] that starts another segment, null when none. */
        fun findNextSegmentStartPosition(currentPosition: Int): Int?

        fun getSegmentName(adapterPosition: Int): String?
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0) return
        val first = parent.getChildAdapterPosition(parent.getChildAt(0))
        if (first == RecyclerView.NO_POSITION) return
        val textY = -paint.ascent() + padding
        dataProvider.getSegmentName(first)?.let { canvas.drawText(it, padding, textY, paint) }
        var next = dataProvider.findNextSegmentStartPosition(first)
        while (next != null) {
            val child = parent.findViewHolderForAdapterPosition(next)?.itemView ?: return
            val x = child.left.toFloat()
            canvas.drawLine(x, 0f, x, parent.height.toFloat(), paint)
            dataProvider.getSegmentName(next)?.let { canvas.drawText(it, x + padding, textY, paint) }
            next = dataProvider.findNextSegmentStartPosition(next)
        }
    }
}
