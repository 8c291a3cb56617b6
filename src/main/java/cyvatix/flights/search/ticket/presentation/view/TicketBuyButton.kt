package cyvatix.flights.search.ticket.presentation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.IdRes
import com.google.android.material.button.MaterialButton

/**
 * The ticket screen's floating buy button at the bottom. It slides in and out; in its sticky mode
 * it shows only while the list's own buy button ([enableStickyBehaviour]'s anchor) is not on
 * screen below the toolbar.
 */
class TicketBuyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialButton(context, attrs) {

    private var stickyListener: ViewTreeObserver.OnPreDrawListener? = null
    private var isSlidUp = true

    fun slideUp() {
        disableStickyBehaviour()
        slide(up = true)
    }

    fun slideDown() {
        disableStickyBehaviour()
        slide(up = false)
    }

    /**
     * Follows the view [anchorId] (found in the screen's view tree) against the view [toolbarId]:
     * while the anchor shows under the toolbar this button slides down, otherwise it slides up.
     */
    fun enableStickyBehaviour(@IdRes anchorId: Int, @IdRes toolbarId: Int) {
        disableStickyBehaviour()
        val listener = ViewTreeObserver.OnPreDrawListener {
            val root = rootView
            val anchor: View? = root.findViewById(anchorId)
            val toolbar: View? = root.findViewById(toolbarId)
            slide(up = !isShownBelow(anchor, toolbar))
            true
        }
        stickyListener = listener
        viewTreeObserver.addOnPreDrawListener(listener)
    }

    private fun disableStickyBehaviour() {
        stickyListener?.let { viewTreeObserver.removeOnPreDrawListener(it) }
        stickyListener = null
    }

    private fun isShownBelow(anchor: View?, toolbar: View?): Boolean {
        if (anchor == null || !anchor.isShown) return false
        val rect = Rect()
        if (!anchor.getGlobalVisibleRect(rect)) return false
        val toolbarBottom = toolbar?.let {
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            location[1] + it.height
        } ?: 0
        return rect.bottom > toolbarBottom
    }

    private fun slide(up: Boolean) {
        if (up == isSlidUp) return
        isSlidUp = up
        val offset = if (up) 0f else (height + (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin.orZero()).toFloat()
        animate().translationY(offset).setDuration(SLIDE_DURATION_MS).start()
    }

    private fun Int?.orZero(): Int = this ?: 0

    override fun onDetachedFromWindow() {
        disableStickyBehaviour()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val SLIDE_DURATION_MS = 200L
    }
}
