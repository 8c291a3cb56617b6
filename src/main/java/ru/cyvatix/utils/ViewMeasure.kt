package ru.cyvatix.utils

import android.view.View

/**
 * Measures the view's full content height: at its current width when it has one (otherwise with
 * an unbounded width) and with an unbounded height. Leaves the view's measured size set to the
 * result.
 */
fun View.measureContentHeight(): Int {
    val widthSpec = if (width > 0) {
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
    } else {
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    return measuredHeight
}
