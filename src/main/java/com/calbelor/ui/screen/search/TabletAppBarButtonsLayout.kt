/*
 * Sizes three app bar buttons (state, sort, filters) to fit this row once it has been measured.
 * After attachment, prepareButtons runs with the row's width and tries three layouts in order:
 * icon plus text, then text only, then icons only at equal widths. Each attempt measures the
 * buttons at their natural width through countButtonsWidth and countWidth. It then gives each
 * button zero width and a weight equal to its share of the total, so LinearLayout splits the row
 * in proportion to content.
 */
package com.calbelor.ui.screen.search

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbelor.core.R
import com.calbelor.ui.utils.kotlin.afterMeasured
import com.calbelor.ui.utils.kotlin.getHorizontalMargins
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlin.math.max
import timber.log.Timber

class TabletAppBarButtonsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Held so that detaching can cancel a pending resize before it runs on a view that has left
     * the window.
     */
    var globalLayoutsDisposable: Disposable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // prepareButtons runs only when the observable from afterMeasured completes; an error is
        // logged and leaves the buttons unsized.
        globalLayoutsDisposable = afterMeasured().subscribeBy(
            onError = Timber::w,
            onComplete = { prepareButtons(width) }
        )
    }

    override fun onDetachedFromWindow() {
        globalLayoutsDisposable?.takeIf { !it.isDisposed }?.dispose()
        super.onDetachedFromWindow()
    }

    fun prepareButtons(parentWidth: Int) {
        val marginSum = (findViewById<LinearLayout>(R.id.stateButton)?.getHorizontalMargins() ?: 0) +
            (findViewById<LinearLayout>(R.id.sortButton)?.getHorizontalMargins() ?: 0) +
            (findViewById<LinearLayout>(R.id.filtersButton)?.getHorizontalMargins() ?: 0)

        // Margins are added to the measured widths because weighted children share only the space
        // left after margins.
        val (stateButtonWidth, sortButtonWidth, filterButtonWidth) = countButtonsWidth()
        val kfullWidth = stateButtonWidth + sortButtonWidth + filterButtonWidth + marginSum
        // Example: widths 100, 60 and 40 with 20 of margins give 220. In a 300 wide row the
        // weights are about 0.45, 0.27 and 0.18, so each button grows in proportion to its
        // content.
        if (kfullWidth <= parentWidth) {
            findViewById<LinearLayout>(R.id.stateButton)?.apply {
                updateLayoutParams(this, 0, stateButtonWidth.toFloat() / kfullWidth)
            }
            findViewById<LinearLayout>(R.id.sortButton)?.apply {
                updateLayoutParams(this, 0, sortButtonWidth.toFloat() / kfullWidth)
            }
            findViewById<LinearLayout>(R.id.filtersButton)?.apply {
                updateLayoutParams(this, 0, filterButtonWidth.toFloat() / kfullWidth)
            }
            return
        }

        // Not enough room for icon and text: try text only
        findViewById<ImageView>(R.id.stateButtonIcon)?.apply { isVisible = false }
        findViewById<ImageView>(R.id.sortButtonIcon)?.apply { isVisible = false }
        findViewById<ImageView>(R.id.filtersButtonIcon)?.apply { isVisible = false }

        // The buttons are measured again with the icons gone, so these widths cover text only. If
        // this pass fits, the icons stay hidden.
        val (stateButtonTightWidth, sortButtonTightWidth, filterButtonTightWidth) = countButtonsWidth()
        val kTightwidth = stateButtonTightWidth + sortButtonTightWidth + filterButtonTightWidth + marginSum
        if (kTightwidth <= parentWidth) {
            findViewById<LinearLayout>(R.id.stateButton)?.apply {
                updateLayoutParams(this, 0, stateButtonTightWidth.toFloat() / kTightwidth)
            }
            findViewById<LinearLayout>(R.id.sortButton)?.apply {
                updateLayoutParams(this, 0, sortButtonTightWidth.toFloat() / kTightwidth)
            }
            findViewById<LinearLayout>(R.id.filtersButton)?.apply {
                updateLayoutParams(this, 0, filterButtonTightWidth.toFloat() / kTightwidth)
            }
            return
        }

        // Still too wide: equal widths with icons only
        findViewById<LinearLayout>(R.id.stateButton)?.apply { updateLayoutParams(this, width = 0) }
        findViewById<LinearLayout>(R.id.sortButton)?.apply { updateLayoutParams(this, width = 0) }
        findViewById<LinearLayout>(R.id.filtersButton)?.apply { updateLayoutParams(this, width = 0) }

        findViewById<ImageView>(R.id.stateButtonIcon)?.apply { isVisible = true }
        findViewById<ImageView>(R.id.sortButtonIcon)?.apply { isVisible = true }
        findViewById<ImageView>(R.id.filtersButtonIcon)?.apply { isVisible = true }

        findViewById<TextView>(R.id.stateButtonText)?.apply { isVisible = false }
        findViewById<TextView>(R.id.sortButtonText)?.apply { isVisible = false }
        findViewById<TextView>(R.id.filtersButtonText)?.apply { isVisible = false }
    }

    /**
     * Measuring has a side effect: each button's params are reset to WRAP_CONTENT with weight 1
     * until prepareButtons sets them again.
     */
    fun countButtonsWidth(): Triple<Int, Int, Int> {
        var stateButtonWidth = 0
        findViewById<TextView>(R.id.stateButtonText)?.apply {
            val initText = text
            // The state button is measured with both of its labels and keeps the wider one, so
            // switching between map and list never needs more room. The original text is restored
            // afterwards.
            setText(R.string.hl_results_state_map)
            val mapWidth = this@TabletAppBarButtonsLayout.findViewById<LinearLayout>(R.id.stateButton)?.countWidth() ?: 0
            setText(R.string.hl_results_state_list)
            val listWidth = this@TabletAppBarButtonsLayout.findViewById<LinearLayout>(R.id.stateButton)?.countWidth() ?: 0
            setText(initText)
            stateButtonWidth = max(mapWidth, listWidth)
        }

        val sortButtonWidth = findViewById<LinearLayout>(R.id.sortButton)?.countWidth() ?: 0
        val filterButtonWidth = findViewById<LinearLayout>(R.id.filtersButton)?.countWidth() ?: 0

        return Triple(stateButtonWidth, sortButtonWidth, filterButtonWidth)
    }

    fun LinearLayout.countWidth(): Int {
        updateLayoutParams(this, width = WRAP_CONTENT)
        // Zero specs are UNSPECIFIED, so measuredWidth is the content's natural width, not one
        // limited by the row.
        measure(0, 0)
        return measuredWidth
    }

    /**
     * The cast requires each button's parent to supply LinearLayout.LayoutParams. Assigning the
     * params back makes the view lay out again.
     */
    fun updateLayoutParams(layout: LinearLayout, width: Int, weight: Float = 1.0f) {
        val hLayoutParams = layout.layoutParams as LinearLayout.LayoutParams
        hLayoutParams.width = width
        hLayoutParams.weight = weight
        layout.layoutParams = hLayoutParams
    }
}
