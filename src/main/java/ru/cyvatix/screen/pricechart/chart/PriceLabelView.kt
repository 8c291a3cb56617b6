/*
 * Builds its two children in code, both centred in the frame: a label with white text on the
 * bubble colour, and a progress bar that starts hidden. setText and setBubbleColor only touch the
 * label, while showProgress swaps which child is visible.
 */
package ru.cyvatix.screen.pricechart.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The bubble over the chart's selected column: its price on the bubble's colour, or a progress while prices load. */
class PriceLabelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val textView = TextView(context).apply {
        setTextColor(Color.WHITE)
        // Converts 6 dp to pixels, and the horizontal padding is twice the vertical; at density 2
        // that is 12 px vertical and 24 px horizontal.
        val padding = (6 * resources.displayMetrics.density).toInt()
        setPadding(padding * 2, padding, padding * 2, padding)
    }
    private val progressView = ProgressBar(context).apply { visibility = View.GONE }

    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setText(text: CharSequence) {
        textView.text = text
    }

    fun setBubbleColor(color: Int) {
        textView.setBackgroundColor(color)
    }

    fun showProgress(show: Boolean) {
        progressView.visibility = if (show) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the label measured, so the bubble keeps its size while
        // the progress bar shows.
        textView.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }
}
