/*
 * Text view styled in code as a round red counter badge. It is sized, padded and coloured once in
 * init, then shown, hidden and filled only through setCounter.
 */
package cyvatix.common.ui.widget.badge

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/**
 * A small red pill with a white counter, such as the unseen items count on a bottom bar tab.
 * Hidden while the counter is 0 or less; counters above [MAX_COUNTER] show as "99+".
 */
class Badge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        val density = resources.displayMetrics.density
        // 16 dp in pixels, e.g. 48 at density 3.0; it is the minimum for both sides, so a single
        // digit gives a circle.
        val size = (MIN_SIZE_DP * density).toInt()
        minWidth = size
        minHeight = size
        // TextView's minWidth/minHeight and View's minimumWidth/minimumHeight are separate limits,
        // so both are set.
        minimumWidth = size
        minimumHeight = size
        val horizontalPadding = (HORIZONTAL_PADDING_DP * density).toInt()
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        gravity = Gravity.CENTER
        includeFontPadding = false
        maxLines = 1
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP)
        setTypeface(typeface, Typeface.BOLD)
        background = GradientDrawable().apply {
            setColor(BACKGROUND_COLOR)
            // A radius of half the minimum size rounds the ends fully, so wider text such as 99+
            // gives a pill.
            cornerRadius = size / 2f
        }
        isVisible = false
    }

    fun setCounter(counter: Int) {
        // For example, 150 shows 99+ and 7 shows 7; the text is set even when the badge ends up
        // hidden.
        text = if (counter > MAX_COUNTER) "$MAX_COUNTER+" else counter.toString()
        isVisible = counter > 0
    }

    private companion object {
        const val MAX_COUNTER = 99
        const val MIN_SIZE_DP = 16
        const val HORIZONTAL_PADDING_DP = 4
        const val TEXT_SIZE_SP = 10f
        val BACKGROUND_COLOR = Color.parseColor("#F4443C")
    }
}
