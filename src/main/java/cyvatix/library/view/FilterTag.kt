/*
 * A horizontal tag with one line of text and a reset icon. refresh sets its look: grey text, or
 * accent text while activated, and the reset icon shown only when the tag is activated and a reset
 * listener is set. Initialisation, activation changes and listener changes each call refresh, so
 * the look follows the latest state.
 */
package cyvatix.library.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The value tag of a filter row: its text, and a reset button shown while the tag is activated
 * (the filter is changed) and someone listens to it.
 */
class FilterTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val textView = TextView(context).apply { maxLines = 1 }
    private val resetButton = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        contentDescription = "reset"
        visibility = View.GONE
    }
    /**
     * Kept as a flag so refresh can tell whether a reset listener is set.
     */
    private var hasResetListener = false

    /**
     * The JVM name keeps this property's setter from clashing with setText(CharSequence) below,
     * which has the same signature.
     */
    @set:JvmName("assignText")
    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(textView)
        // 20 dp in pixels: at density 2.0 the button is 40 by 40 pixels, and toInt drops any
        // fraction.
        val size = (20 * resources.displayMetrics.density).toInt()
        addView(resetButton, LayoutParams(size, size))
        // Reads android:text from the layout's attributes. If the attribute is missing, the text
        // stays empty.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).run {
            getText(0)?.let { textView.text = it }
            recycle()
        }
        // Applies the starting state: grey text and no reset icon.
        refresh()
    }

    /**
     * Overridden so that activation set from code or selectors also updates the colour and the
     * icon.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        refresh()
    }

    fun setOnResetButtonClickListener(listener: View.OnClickListener?) {
        resetButton.setOnClickListener(listener)
        // Passing null hides the reset icon, even while the tag is activated.
        hasResetListener = listener != null
        refresh()
    }

    fun setText(text: CharSequence) {
        this.text = text
    }

    /** An icon before the text (none: null). */
    fun setCompoundDrawablesWithIntrinsicBounds(start: Drawable? = null) {
        textView.setCompoundDrawablesWithIntrinsicBounds(start, null, null, null)
    }

    fun setEllipsize(where: TextUtils.TruncateAt?) {
        textView.ellipsize = where
    }

    private fun refresh() {
        textView.setTextColor(if (isActivated) ACTIVE else Color.GRAY)
        // The icon needs both conditions. An activated tag with no reset listener shows no icon.
        resetButton.visibility = if (isActivated && hasResetListener) View.VISIBLE else View.GONE
    }

    private companion object {
        val ACTIVE = Color.parseColor("#FF6D00")
    }
}
