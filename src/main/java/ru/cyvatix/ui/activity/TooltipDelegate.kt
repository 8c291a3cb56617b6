package ru.cyvatix.ui.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Shows one tooltip at a time in a popup above an anchor view, centred on the anchor and kept
 * inside the screen. Touches outside the tooltip still reach the views below.
 */
class TooltipDelegate {

    private var popup: PopupWindow? = null

    /** Replaces any shown tooltip; does nothing when there is no [anchor]. */
    fun displayTooltip(anchor: View?, contentViewGroup: ViewGroup, options: TooltipOptions) {
        hideTooltip()
        if (anchor == null) return
        val window = PopupWindow(
            contentViewGroup,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        popup = window
        // Posted so the anchor is laid out; a tooltip hidden or replaced in the meantime is dropped.
        anchor.post {
            if (popup === window && anchor.isAttachedToWindow) show(window, anchor, contentViewGroup, options)
        }
    }

    fun hideTooltip() {
        popup?.dismiss()
        popup = null
    }

    private fun show(window: PopupWindow, anchor: View, content: View, options: TooltipOptions) {
        val screenWidth = anchor.resources.displayMetrics.widthPixels
        val availableWidth = (screenWidth - 2 * options.horizontalInset).coerceAtLeast(0)
        content.measure(
            View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val width = content.measuredWidth
        val height = content.measuredHeight
        val anchorLocation = IntArray(2)
        anchor.getLocationOnScreen(anchorLocation)
        val maxX = (screenWidth - width - options.horizontalInset).coerceAtLeast(options.horizontalInset)
        val x = (anchorLocation[0] + (anchor.width - width) / 2).coerceIn(options.horizontalInset, maxX)
        val y = anchorLocation[1] - height - options.verticalInset
        window.width = width
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
    }
}
