package com.calbelor.ui.utils

import android.view.View

object ViewUtils {

    fun addBottomPadding(view: View, padding: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom + padding)
    }

    /** On a wide screen (600 dp and more) the content keeps to the middle 600 dp. */
    fun addLeftAndRightPaddingsForWideScreen(view: View) {
        val metrics = view.resources.displayMetrics
        val widthDp = metrics.widthPixels / metrics.density
        if (widthDp < WIDE_SCREEN_DP) return
        val side = ((widthDp - WIDE_SCREEN_DP) / 2 * metrics.density).toInt()
        view.setPadding(view.paddingLeft + side, view.paddingTop, view.paddingRight + side, view.paddingBottom)
    }

    private const val WIDE_SCREEN_DP = 600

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

    @JvmName("showThisView")
    fun View.showView() = showView(this)

    @JvmName("hideThisView")
    fun View.hideView() = hideView(this)

    /** Shows or hides (gone) the view, faded in when [animate]. */
    fun View.setVisibility(isVisible: Boolean, animate: Boolean) {
        if (!isVisible) hideView(this) else if (animate) showView(this) else visibility = View.VISIBLE
    }
}
