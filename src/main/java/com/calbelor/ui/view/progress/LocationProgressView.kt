package com.calbelor.ui.view.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The search form's spinner while the user's location is looked up. */
class LocationProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs) {

    /** Starts the spinning over, full size. */
    fun reset() {
        scaleX = 1f
        scaleY = 1f
        isIndeterminate = false
        isIndeterminate = true
    }
}
