package com.calbelor.ui.utils

import android.view.View

object ViewUtils {

    fun addBottomPadding(view: View, padding: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom + padding)
    }

    /** Fades [view] in from where it is and makes it visible. */
    fun showView(view: View) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(200L).setListener(null).start()
    }

    /** Fades [view] out and takes it out of the layout. */
    fun hideView(view: View) {
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.GONE
    }
}
