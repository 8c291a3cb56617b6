package com.calbelor.utils.kotlin

import android.view.View

private const val ANIMATION_DURATION_MS = 200L

/** Fades [views] in and makes them visible. */
fun showViewsWithAnimation(vararg views: View) {
    views.forEach { view ->
        view.animate().cancel()
        if (view.visibility != View.VISIBLE) view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).start()
    }
}

/** Fades [views] out and takes them out of the layout (gone). */
fun goneViewsWithAnimation(vararg views: View) {
    views.forEach { view ->
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(ANIMATION_DURATION_MS).withEndAction { view.visibility = View.GONE }.start()
    }
}
