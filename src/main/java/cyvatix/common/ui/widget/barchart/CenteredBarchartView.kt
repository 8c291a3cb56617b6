/*
 * Horizontal RecyclerView that draws each BarChartColumnItem as a fixed-width column built in
 * code, a bar over a label. Items, colours and the selection are kept in the view, and any change
 * to them rebinds every column through notifyDataSetChanged. Setting selectedItem, by code or by a
 * tap, rebinds, scrolls that column to the middle and calls the selection listener.
 * setSelectedItemImmediate does the same with that listener muted and calls the scroll listener
 * instead. setItems calls the adapter-change listener with the current selection.
 */
package cyvatix.common.ui.widget.barchart

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal bar chart: one column a [BarChartColumnItem], the selected one highlighted and
 * scrolled to the middle. A tap on a column selects it.
 */
class CenteredBarchartView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val density = resources.displayMetrics.density
    private val columnAdapter = ColumnAdapter()
    private val chartLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)

    private var onItemScrolled: ((Int) -> Unit)? = null
    private var onItemSelected: ((Int) -> Unit)? = null
    private var onAdapterChanged: ((Int) -> Unit)? = null

    /**
     * All colours stay 0 (transparent) until setColors is called.
     */
    private var textColor = 0
    private var colorNormal = 0
    private var colorAccent = 0
    private var colorHighlight = 0
    private var colorUnknown = 0
    private var unknownTextColor = 0
    private var unknownTextColorHighlight = 0
    private var colorUnknownSelected = 0

    var items: List<BarChartColumnItem> = emptyList()
        private set

    /** Setting it selects the column at that position, scrolls to it and tells the listener. */
    var selectedItem: Int = NO_POSITION
        set(value) {
            field = value
            // Rebinds every column, so both the old and the new selected column change colour.
            columnAdapter.notifyDataSetChanged()
            // Outside items.indices (e.g. NO_POSITION) the scroll does nothing, but the listener
            // is still called.
            scrollToCenter(value)
            onItemSelected?.invoke(value)
        }

    init {
        layoutManager = chartLayoutManager
        adapter = columnAdapter
    }

    @Suppress("LongParameterList")
    fun setColors(
        textColor: Int,
        colorNormal: Int,
        colorAccent: Int,
        colorHighlight: Int,
        colorUnknown: Int,
        unknownTextColor: Int,
        unknownTextColorHighlight: Int,
        colorUnknownSelected: Int
    ) {
        this.textColor = textColor
        this.colorNormal = colorNormal
        this.colorAccent = colorAccent
        this.colorHighlight = colorHighlight
        this.colorUnknown = colorUnknown
        this.unknownTextColor = unknownTextColor
        this.unknownTextColorHighlight = unknownTextColorHighlight
        this.colorUnknownSelected = colorUnknownSelected
        columnAdapter.notifyDataSetChanged()
    }

    fun setOnItemScrolled(listener: (Int) -> Unit) {
        onItemScrolled = listener
    }

    fun setOnItemSelected(listener: (Int) -> Unit) {
        onItemSelected = listener
    }

    fun setOnAdapterChanged(listener: (Int) -> Unit) {
        onAdapterChanged = listener
    }

    fun setItems(items: List<BarChartColumnItem>) {
        this.items = items
        columnAdapter.notifyDataSetChanged()
        // The selection is kept as is and handed to the listener together with the new items.
        onAdapterChanged?.invoke(selectedItem)
    }

    /** Selects the column at [position] without telling the selection listener. */
    fun setSelectedItemImmediate(position: Int) {
        if (position == selectedItem) return
        val listener = onItemSelected
        // With the listener muted, the setter still rebinds and scrolls but reports nothing; the
        // listener is put back right after.
        onItemSelected = null
        selectedItem = position
        onItemSelected = listener
        onItemScrolled?.invoke(position)
    }

    fun findViewByPosition(position: Int): View? = chartLayoutManager.findViewByPosition(position)

    /** The chart adds no padding columns, so an item's index is its adapter position. */
    fun getRawPosition(index: Int): Int = index

    private fun scrollToCenter(position: Int) {
        if (position !in items.indices) return
        // Centres the column: a width of 1080 px at density 3 gives (1080 - 108) / 2 = 486 px from
        // the start to the column's edge.
        val offset = (width - (COLUMN_WIDTH_DP * density).toInt()) / 2
        chartLayoutManager.scrollToPositionWithOffset(position, offset)
    }

    private inner class ColumnAdapter : Adapter<ColumnHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnHolder {
            val column = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                layoutParams = LayoutParams((COLUMN_WIDTH_DP * density).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            }
            val bar = View(parent.context)
            val label = TextView(parent.context).apply { gravity = Gravity.CENTER }
            // The bar starts at height 0; each bind sets its height from the item's value.
            column.addView(bar, LinearLayout.LayoutParams((BAR_WIDTH_DP * density).toInt(), 0))
            column.addView(label, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return ColumnHolder(column, bar, label)
        }

        override fun onBindViewHolder(holder: ColumnHolder, position: Int) {
            val item = items[position]
            val selected = position == selectedItem
            val maxBarHeight = (MAX_BAR_HEIGHT_DP * density).toInt()
            // Bar height in pixels: value 0.5 at density 2 gives 0.5 * 200 = 100. An unknown value
            // draws as 0.1 (20 px), and anything below 1 px becomes 1, so the bar never vanishes.
            holder.bar.layoutParams.height = ((item.value ?: UNKNOWN_VALUE) * maxBarHeight).toInt().coerceAtLeast(1)
            // Changing layoutParams in place does not lay the view out again, so a recycled holder
            // would keep its old height without this request.
            holder.bar.requestLayout()
            holder.bar.setBackgroundColor(
                when {
                    item.value == null -> if (selected) colorUnknownSelected else colorUnknown
                    selected -> if (item.isAccent) colorAccent else colorHighlight
                    item.isAccent -> colorAccent
                    else -> colorNormal
                }
            )
            holder.label.text = item.label
            holder.label.setTextColor(
                when {
                    item.value == null -> if (selected) unknownTextColorHighlight else unknownTextColor
                    else -> textColor
                }
            )
            // The position is read at click time because a holder can move after binding; a tap on
            // the column already selected does nothing.
            holder.itemView.setOnClickListener {
                val clicked = holder.bindingAdapterPosition
                if (clicked != NO_POSITION && clicked != selectedItem) selectedItem = clicked
            }
        }
    }

    private class ColumnHolder(view: View, val bar: View, val label: TextView) : ViewHolder(view)

    private companion object {
        const val COLUMN_WIDTH_DP = 36
        const val BAR_WIDTH_DP = 24
        const val MAX_BAR_HEIGHT_DP = 100
        /**
         * Share of the tallest bar drawn for a column whose value is null.
         */
        const val UNKNOWN_VALUE = 0.1f
    }
}
