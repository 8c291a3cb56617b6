package com.calbelor.ui.utils

import android.view.View
import androidx.core.view.ViewCompat

/** The window's measures a screen lays itself out by: the status bar's height in pixels. */
data class UiMetrics(val statusBarHeight: Int) {

    companion object {
        /** The measures of [view]'s window (0 before the view is attached to one). */
        fun from(view: View): UiMetrics =
            UiMetrics(ViewCompat.getRootWindowInsets(view)?.systemWindowInsetTop ?: 0)
    }
}
