/*
 * The view inflates the sheet layout into itself and drives it only through the
 * BottomSheetBehavior's state. show expands the sheet and hide asks for the hidden state. The
 * state callback is where the view becomes gone and onHidden runs, so a swipe, a dim tap and hide
 * all end in the same place. SearchFormNavigation sets onHidden before calling show.
 */
package cyvatix.common.navigation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import cyvatix.common.navigation.R

/**
 * The search form sheet above the whole activity: a dimmed background and a full height sheet
 * holding the search form container. Gone while hidden; tapping the dim or swiping the sheet down
 * hides it and calls [onHidden].
 */
class SearchFormBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CoordinatorLayout(context, attrs) {

    /**
     * Runs each time the sheet settles hidden. When it is null, hiding only makes the view gone.
     */
    internal var onHidden: (() -> Unit)? = null

    private val dimView: View
    private val behavior: BottomSheetBehavior<View>

    init {
        LayoutInflater.from(context).inflate(R.layout.view_bottom_sheet_container, this, true)
        dimView = findViewById(R.id.dimView)
        behavior = BottomSheetBehavior.from(findViewById<View>(R.id.bottomSheetLayout)).apply {
            isHideable = true
            skipCollapsed = true
            // Starting hidden with skipCollapsed makes the sheet move only between expanded and
            // hidden.
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        this@SearchFormBottomSheetView.isVisible = false
                        onHidden?.invoke()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // For example, at offset 0.5 the alpha is 1.5 clamped to 1, and at -0.4 it is
                    // 0.6. The dim stays full until the sheet drops below its collapsed height,
                    // then fades out.
                    dimView.alpha = (1f + slideOffset).coerceIn(0f, 1f)
                }
            })
        }
        dimView.setOnClickListener { hide() }
        isVisible = false
    }

    internal fun show() {
        isVisible = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    internal fun hide() {
        // If the sheet is already hidden, the view is only made gone and onHidden is not called
        // again.
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            isVisible = false
        } else {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
