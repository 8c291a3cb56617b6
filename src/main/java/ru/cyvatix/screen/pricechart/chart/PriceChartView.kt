/*
 * Shows a horizontally scrolled bar chart of daily prices, with a floating price bubble above the
 * selected column and month dividers drawn by an item decoration. setPrices stores the prices
 * keyed by ISO date strings and hands the columns to barChartView. After the next layout it
 * rebuilds the position-to-date map that the decoration reads through findNextSegmentStartPosition
 * and getSegmentName. Scroll, selection and adapter changes from the chart all lead to
 * updateBubble, which looks up the price, moves the bubble vertically and sets its text and color.
 * Column ids must be ISO dates, since they are parsed with LocalDate.parse and matched against
 * ISO_DATE strings.
 */
package ru.cyvatix.screen.pricechart.chart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import cyvatix.common.date.getDisplayName
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.widget.barchart.BarChartColumnItem
import cyvatix.common.ui.widget.barchart.BarChartSegmentDividerDecoration
import cyvatix.common.ui.widget.barchart.CenteredBarchartView
import kotlinx.android.synthetic.main.price_chart_view.view.*
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.base.R
import ru.cyvatix.utils.PriceUtil
import ru.cyvatix.utils.extentions.afterLayout
import ru.cyvatix.utils.extentions.childViews

class PriceChartView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet), BarChartSegmentDividerDecoration.DataProvider {
    private val bubbleMarginBottom = resources.getDimensionPixelOffset(R.dimen.price_chart_bubble_margin_bottom)
    private val monthDecoration: BarChartSegmentDividerDecoration

    private var priceLabelAnimator: ViewPropertyAnimator? = null
    /**
     * Last target Y of the bubble. It stays null until the first placement, which makes that
     * placement instant, and later calls skip all work when the target is unchanged.
     */
    private var prevBubbleTranslationYValue: Float? = null

    /**
     * Prices keyed by the same ISO date string used as the column id, so a column's price is found
     * directly by its id.
     */
    private var priceMapCache: Map<String, Long> = emptyMap()

    private val textColor = getColor(R.color.price_chart_text)
    private val colorNormal = getColor(R.color.price_chart_column_normal)
    private val colorAccent = getColor(R.color.price_chart_column_accent)
    private val colorHighlight = getColor(R.color.price_chart_column_selected)
    private val colorUnknown = getColor(R.color.price_chart_column_unknown)
    private val monthSeparatorColor = getColor(R.color.price_chart_month_separator)
    private val unknownTextColor = getColor(R.color.price_chart_text_unknown)
    private val unknownTextColorHighlight = getColor(R.color.price_chart_text_highlight_unknown)
    private val colorUnknownSelected = getColor(R.color.price_chart_highlight_unknown)

    /**
     * Maps chart positions, as given by getRawPosition, to column dates. It stays empty until
     * updateMonthsDivisionMap runs after layout.
     */
    private var monthDivisionMap: Map<Int, LocalDate> = emptyMap()

    /**
     * Invoked only when the selected position holds an existing column, with that column's parsed
     * date.
     */
    var onDateSelected: ((LocalDate) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.price_chart_view, this, true)

        barChartView.setColors(
            textColor = textColor,
            colorNormal = colorNormal,
            colorAccent = colorAccent,
            colorHighlight = colorHighlight,
            colorUnknown = colorUnknown,
            unknownTextColor = unknownTextColor,
            unknownTextColorHighlight = unknownTextColorHighlight,
            colorUnknownSelected = colorUnknownSelected
        )

        barChartView.setOnItemScrolled { selectedPosition ->
            updateBubble(selectedPosition)
        }

        barChartView.setOnItemSelected { selectedPosition ->
            getSelectedColumn()?.let { selectedColumn ->
                onDateSelected?.invoke(LocalDate.parse(selectedColumn.id))
                updateBubble(selectedPosition)
            }
        }

        barChartView.setOnAdapterChanged { selectedPosition ->
            updateBubble(selectedPosition)
        }

        // The paint of monthNameTextView is recolored in place and passed to the decoration, so
        // the divider text and that view share one Paint object.
        monthDecoration =
            BarChartSegmentDividerDecoration(
                context,
                this,
                monthNameTextView.paint.apply { color = monthSeparatorColor }
            )

        barChartView.addItemDecoration(monthDecoration)
    }

    fun setPrices(priceMap: Map<LocalDate, Long>, items: List<BarChartColumnItem>) {
        // Keys become ISO_DATE strings so they match the column ids used in updateBubble.
        priceMapCache = priceMap.mapKeys { entry -> entry.key.format(DateTimeFormatter.ISO_DATE) }
        barChartView.setItems(items)

        // The month map needs positions from a laid-out chart, so it is rebuilt on the next
        // layout. The bubble update below also defers itself when a layout is pending.
        barChartView.afterLayout {
            updateMonthsDivisionMap()
        }
        updateBubble(barChartView.selectedItem)
    }

    fun animateBubbleTranslationY(selectedPosition: Int) {
        // Column views can only be measured once the chart is laid out with no layout pending.
        // Otherwise the same computation runs once, in a one-shot layout listener.
        if (ViewCompat.isLaidOut(barChartView) && !barChartView.isLayoutRequested) {
            barChartView.findViewByPosition(selectedPosition)?.let { selectedChartView ->
                val selectedChartVg = selectedChartView as ViewGroup

                val visibleChildren = selectedChartVg.childViews().filter { it.visibility == View.VISIBLE }
                // Height spanned from the topmost to the bottommost visible child of the column
                // view.
                val containerHeight = visibleChildren.maxOf { it.bottom } - visibleChildren.minOf { it.top }
                val barChartHeight = barChartView.measuredHeight

                // Places the bubble just above the column content. For example, a 400 px chart
                // with 150 px of content, a 40 px label and an 8 px margin gives translationY 400
                // - 150 - 40 - 8 = 202.
                val nextYValue = (barChartHeight - containerHeight - priceLabel.measuredHeight - bubbleMarginBottom).toFloat()

                if (nextYValue != prevBubbleTranslationYValue) {
                    // The first placement takes 0 ms so the bubble does not slide in from its
                    // initial position. Later moves take 100 ms.
                    val animDuration = if (prevBubbleTranslationYValue == null) 0L else 100L

                    // Cancelling first keeps a move still in flight from competing with the new
                    // target.
                    priceLabelAnimator?.cancel()
                    prevBubbleTranslationYValue = nextYValue

                    priceLabelAnimator = priceLabel.animate()
                        .setDuration(animDuration)
                        .translationY(nextYValue)

                    priceLabelAnimator?.start()
                }
            }
        } else {
            barChartView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself at once, so it handles only the first layout
                    // after the call.
                    view.removeOnLayoutChangeListener(this)

                    barChartView.findViewByPosition(selectedPosition)?.let { selectedChartView ->
                        val selectedChartVg = selectedChartView as ViewGroup

                        val visibleChildren = selectedChartVg.childViews().filter { it.visibility == View.VISIBLE }
                        val containerHeight = visibleChildren.maxOf { it.bottom } - visibleChildren.minOf { it.top }
                        val barChartHeight = barChartView.measuredHeight

                        val nextYValue = (barChartHeight - containerHeight - priceLabel.measuredHeight - bubbleMarginBottom).toFloat()

                        if (nextYValue != prevBubbleTranslationYValue) {
                            val animDuration = if (prevBubbleTranslationYValue == null) 0L else 100L

                            priceLabelAnimator?.cancel()
                            prevBubbleTranslationYValue = nextYValue

                            priceLabelAnimator = priceLabel.animate()
                                .setDuration(animDuration)
                                .translationY(nextYValue)

                            priceLabelAnimator?.start()
                        }
                    }
                }
            })
        }
    }

    fun setSelectedDate(selectedDate: LocalDate, animate: Boolean = true) {
        // Positions can only be resolved once this view is laid out. Otherwise the same lookup is
        // postponed to the first layout through a self-removing listener.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            val currentSelectedDate = getSelectedDate()

            if (selectedDate != currentSelectedDate) {
                val dateString = selectedDate.format(DateTimeFormatter.ISO_DATE)
                // binarySearch requires items sorted ascending by id. ISO dates sort as strings in
                // chronological order, so this holds when columns are in date order. A negative
                // result means the date is not in the chart, and nothing changes.
                val targetPosition = barChartView.items.binarySearch { it.id.compareTo(dateString) }

                if (targetPosition > -1) {
                    // With no current selection, or with animate false, setSelectedItemImmediate
                    // is used. Otherwise the selection goes through the selectedItem setter.
                    if (currentSelectedDate == null || !animate) {
                        barChartView.setSelectedItemImmediate(targetPosition)
                    } else {
                        barChartView.selectedItem = targetPosition
                    }
                }
            }
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)

                    val currentSelectedDate = getSelectedDate()

                    if (selectedDate != currentSelectedDate) {
                        val dateString = selectedDate.format(DateTimeFormatter.ISO_DATE)
                        val targetPosition = barChartView.items.binarySearch { it.id.compareTo(dateString) }

                        if (targetPosition > -1) {
                            if (currentSelectedDate == null || !animate) {
                                barChartView.setSelectedItemImmediate(targetPosition)
                            } else {
                                barChartView.selectedItem = targetPosition
                            }
                        }
                    }
                }
            })
        }
    }

    fun showProgress(show: Boolean) {
        priceLabel.showProgress(show)
    }

    fun updateMonthsDivisionMap() {
        // Each list index is converted to the chart's raw position, because the decoration queries
        // by that position.
        monthDivisionMap = barChartView.items.mapIndexed { index, item ->
            barChartView.getRawPosition(index) to LocalDate.parse(item.id)
        }.toMap()

        barChartView.invalidateItemDecorations()
    }

    private fun getSelectedDate(): LocalDate? = getSelectedColumn()?.let { LocalDate.parse(it.id) }

    /**
     * Null when selectedItem falls outside the items list, for example before any items are set.
     */
    private fun getSelectedColumn(): BarChartColumnItem? =
        barChartView.selectedItem.let { selectedPosition ->
            barChartView.items.getOrNull(selectedPosition)
        }

    fun updateBubble(selectedPosition: Int) {
        barChartView.items.getOrNull(selectedPosition)?.let { selectedColumn ->
            val selectedColumnPrice = priceMapCache[selectedColumn.id] ?: 0L
            animateBubbleTranslationY(selectedPosition)
            setBubblePrice(selectedColumnPrice, selectedColumn.isAccent)
        }
    }

    fun setBubblePrice(price: Long, isAccent: Boolean) {
        // A zero or negative price shows the unknown-price string on colorUnknownSelected. A
        // positive price shows the prefix plus the formatted price, on colorAccent for accent
        // columns and colorHighlight otherwise.
        val (bubbleText, bubbleBgColor) = if (price <= 0) {
            resources.getString(R.string.price_chart_unknown_price) to colorUnknownSelected
        } else {
            val bubblePrice = resources.getString(R.string.price_chart_price_prefix)

            val backgroundColor = if (isAccent) {
                colorAccent
            } else {
                colorHighlight
            }
            (bubblePrice + " ${PriceUtil.formatPriceWithCurrency(price, 1)}") to backgroundColor
        }

        priceLabel.setText(bubbleText)
        priceLabel.setBubbleColor(bubbleBgColor)
    }

    override fun findNextSegmentStartPosition(currentPosition: Int): Int? {
        // The highest mapped position bounds the scan. On an empty map this is -1, so the method
        // returns null.
        val lastSetupPosition: Int = monthDivisionMap.keys.maxOrNull() ?: -1

        if (currentPosition <= lastSetupPosition) {
            val startMonth = monthDivisionMap[currentPosition]?.month
            // Returns the first position at or after currentPosition whose month differs from the
            // start's. For example, if positions 0–2 fall in one month and 3 in the next, starting
            // from 1 returns 3. An unmapped position has a null month, so it counts as a change
            // unless the start is unmapped too. Returns null when no change is found up to the
            // last mapped position.
            for (nextPosition in currentPosition..lastSetupPosition) {
                if (startMonth != monthDivisionMap[nextPosition]?.month) {
                    return nextPosition
                }
            }
        }
        return null
    }

    // Capitalized name of the month the column at this position belongs to
    @SuppressLint("DefaultLocale")
    override fun getSegmentName(adapterPosition: Int): String? =
        monthDivisionMap[adapterPosition]?.month?.getDisplayName()?.capitalize()?.takeIf { it.isNotEmpty() }

    companion object
}
