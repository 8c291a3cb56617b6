/*
 * Caps the layout's measured size. Both limits are read once from the layout's attributes when the
 * view is built. Each onMeasure narrows the parent's specs to them before FrameLayout measures its
 * children.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A [FrameLayout] that never grows past `android:maxWidth` / `android:maxHeight` from its layout
 * XML; an absent attribute leaves that side unlimited.
 */
open class LimitedSizeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val maxWidth: Int
    private val maxHeight: Int

    init {
        // obtainStyledAttributes needs the attribute ids in ascending order: maxWidth < maxHeight.
        val typedArray = context.obtainStyledAttributes(attrs, SIZE_ATTRS)
        // When the attribute is absent, getDimensionPixelSize returns NO_LIMIT, which limit treats
        // as no cap.
        maxWidth = typedArray.getDimensionPixelSize(0, NO_LIMIT)
        maxHeight = typedArray.getDimensionPixelSize(1, NO_LIMIT)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight))
    }

    private fun limit(measureSpec: Int, maxSize: Int): Int {
        if (maxSize == NO_LIMIT) return measureSpec
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        // EXACTLY and AT_MOST keep their mode and take the smaller size. For example, AT_MOST 800
        // px with a maxWidth of 600 becomes AT_MOST 600, while AT_MOST 400 stays 400.
        return when (mode) {
            // With no size from the parent, the cap becomes an AT_MOST bound, so the view may
            // still measure smaller than maxSize.
            MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.AT_MOST)
            else -> MeasureSpec.makeMeasureSpec(minOf(size, maxSize), mode)
        }
    }

    private companion object {
        const val NO_LIMIT = -1
        val SIZE_ATTRS = intArrayOf(android.R.attr.maxWidth, android.R.attr.maxHeight)
    }
}
