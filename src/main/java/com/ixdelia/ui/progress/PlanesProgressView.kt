package com.ixdelia.ui.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The searching screen's endless progress while a search runs. */
class PlanesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
    }
}
