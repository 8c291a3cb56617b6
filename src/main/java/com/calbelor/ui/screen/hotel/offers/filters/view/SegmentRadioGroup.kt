/*
 * Shows a list of segments as a horizontal strip of radio buttons and emits the chosen Segment on
 * togglesStream whenever the checked button changes. setItems rebuilds the buttons and records
 * each generated view id against its Segment in items, which the checked-change listener reads to
 * turn an id back into a Segment. onMeasure shrinks the text of every button together until no
 * label is ellipsized.
 */
package com.calbelor.ui.screen.hotel.offers.filters.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.calbelor.core.R
import com.jakewharton.rxrelay2.PublishRelay

class SegmentRadioGroup(context: Context, attrs: AttributeSet) : RadioGroup(context, attrs) {

    /**
     * Maps each generated button id to its Segment.
     */
    private val items = mutableMapOf<Int, Segment>()

    val togglesStream: PublishRelay<Segment> = PublishRelay.create()

    init {
        orientation = HORIZONTAL

        // The null check skips ids that match no child, such as the -1 that RadioGroup passes when
        // the check is cleared.
        setOnCheckedChangeListener { _, id ->
            if (findViewById<RadioButton>(id) != null) {
                togglesStream.accept(items.getValue(id))
            }
        }
    }

    fun setItems(segments: List<Segment>) {
        removeAllViews()

        segments.forEachIndexed { i, item ->
            val radioButton = (context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_radio_button, this, false) as RadioButton

            radioButton.text = item.title

            val id = View.generateViewId()
            this@SegmentRadioGroup.items[id] = item
            radioButton.id = id

            // For three segments, index 0 gets the start shape, 1 the middle and 2 the end; a
            // single segment gets the start shape because the first branch matches.
            val backgroundRes = when (i) {
                0 -> R.drawable.hl_segment_start
                segments.size - 1 -> R.drawable.hl_segment_end
                else -> R.drawable.hl_segment_middle
            }

            radioButton.setBackgroundResource(backgroundRes)
            radioButton.isChecked = item.checked

            addView(radioButton)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // While any button's text is ellipsized, shrink all texts by one pixel and measure again
        val lines = radioButtons.count {
            it.layout?.let { layout ->
                layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
            } ?: false
        }

        if (lines > 0) {
            // The first button's size is used for all buttons, so every label keeps the same size.
            val textSize = radioButtons.first().textSize - 1
            if (textSize > 0) {
                radioButtons.forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize) }
                measure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    /**
     * Recomputed on each access, so it always reflects the current children.
     */
    private val radioButtons: Sequence<RadioButton>
        get() = children.filterIsInstance<RadioButton>()

    data class Segment(val key: String, val title: String, val checked: Boolean)
}
