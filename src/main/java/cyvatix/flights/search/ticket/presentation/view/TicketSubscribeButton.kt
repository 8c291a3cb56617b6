/*
 * Stacks a bell icon and a hidden, indeterminate spinner in one clickable frame. The start and
 * stop calls swap which of the two shows, and setStateSelected marks both the frame and the icon
 * selected and dims the icon when it is not. Callers pair each start with a stop to bring the icon
 * back.
 */
package cyvatix.flights.search.ticket.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import cyvatix.flights.search.ticket.impl.R

/**
 * The toolbar's "follow the price" button: a bell that is selected while the ticket is
 * subscribed, and a spinner in its place while a subscription request runs.
 */
class TicketSubscribeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val icon = ImageView(context).apply {
        setImageResource(R.drawable.ic_ticket_subscribe)
        scaleType = ImageView.ScaleType.CENTER
    }
    private val progress = ProgressBar(context).apply {
        isIndeterminate = true
        isVisible = false
    }

    init {
        addView(icon, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Converts dp to pixels: at density 2.0 the spinner is 24 × 2 = 48 px square, centred over
        // the full-size icon.
        val progressSize = (PROGRESS_SIZE_DP * resources.displayMetrics.density).toInt()
        addView(progress, LayoutParams(progressSize, progressSize, Gravity.CENTER))
        // Clickable and focusable so that the frame itself takes the taps and the keyboard focus.
        isClickable = true
        isFocusable = true
    }

    fun startProgressBarAnimation() {
        icon.isVisible = false
        progress.isVisible = true
    }

    fun stopProgressAnimation() {
        progress.isVisible = false
        icon.isVisible = true
    }

    fun setStateSelected(selected: Boolean) {
        isSelected = selected
        icon.isSelected = selected
        icon.alpha = if (selected) 1f else UNSELECTED_ALPHA
    }

    private companion object {
        const val PROGRESS_SIZE_DP = 24
        const val UNSELECTED_ALPHA = 0.6f
    }
}
