package ru.cyvatix.utils.extentions

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs [action] once, after the next layout pass of the view tree, then stops listening.
 */
fun View.afterLayout(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The observer captured at add time may have died (e.g. after reattaching), so the
            // view's current one is used for removal.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}
