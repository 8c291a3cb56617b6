/*
 * Shows two buttons that ask to add or remove an open-jaw segment: it inflates its layout, routes
 * both clicks to a listener the host sets later, and lets the host enable or disable each button,
 * keeping no segment count itself.
 */
package ru.cyvatix.screen.searchform.openjaw.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.common.ui.util.MonkeySafeClickListener
import android.view.View
import ru.cyvatix.base.R

class OpenJawSegmentCountView(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    /**
     * Null until the host sets it, so clicks before then are dropped.
     */
    private var listener: OpenJawSegmentCountViewListener? = null

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.open_jaw_search_segments_count_view, this, true)
        // Must run after inflation, because it looks up the inflated buttons.
        setUpCallbacks()
    }

    fun setUpCallbacks() {
        findViewById<TextView>(R.id.increaseSegments).setOnClickListener(
            object : MonkeySafeClickListener() {
                public override fun onSafeClick(v: View) {
                    listener?.onIncreaseSegmentsClicked()
                }
            },
        )
        findViewById<TextView>(R.id.decreaseSegments).setOnClickListener(
            object : MonkeySafeClickListener() {
                public override fun onSafeClick(v: View) {
                    listener?.onDecreaseSegmentsClicked()
                }
            },
        )
    }

    fun setOpenJawSegmentCountViewListener(listener: OpenJawSegmentCountViewListener) {
        this.listener = listener
    }

    /**
     * Only toggles the enabled state; the caller works out both flags from its own segment count.
     */
    fun updateView(
        enableAddSegmentButton: Boolean,
        enableRemoveSegmentButton: Boolean,
    ) {
        findViewById<TextView>(R.id.decreaseSegments).isEnabled = enableRemoveSegmentButton
        findViewById<TextView>(R.id.increaseSegments).isEnabled = enableAddSegmentButton
    }

    interface OpenJawSegmentCountViewListener {
        fun onIncreaseSegmentsClicked()
        fun onDecreaseSegmentsClicked()
    }
}
