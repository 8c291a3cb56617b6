package cyvatix.common.navigation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import cyvatix.common.navigation.R

/**
 * The modal bottom sheet above the whole activity: a dimmed background and a sheet with an
 * optional title above the fragment container. Gone while hidden; tapping the dim or swiping the
 * sheet down hides it and calls [onHidden].
 */
class BottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CoordinatorLayout(context, attrs) {

    internal var onHidden: (() -> Unit)? = null

    private val dimView: View
    private val bottomSheetLayout: View
    private val headerContainer: View
    private val tvTitle: TextView
    private val contentDivider: View
    private val behavior: BottomSheetBehavior<View>

    init {
        LayoutInflater.from(context).inflate(R.layout.view_bottom_sheet, this, true)
        dimView = findViewById(R.id.dimView)
        bottomSheetLayout = findViewById(R.id.bottomSheetLayout)
        headerContainer = findViewById(R.id.headerContainer)
        tvTitle = findViewById(R.id.tvTitle)
        contentDivider = findViewById(R.id.contentDivider)
        behavior = BottomSheetBehavior.from(bottomSheetLayout).apply {
            isHideable = true
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        this@BottomSheetView.isVisible = false
                        onHidden?.invoke()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The offset runs from -1 when hidden to 0 when collapsed and 1 when expanded.
                    dimView.alpha = (1f + slideOffset).coerceIn(0f, 1f)
                }
            })
        }
        dimView.setOnClickListener { hide() }
        isVisible = false
    }

    /** A full screen sheet fills the height below its top offset; otherwise it wraps its content. */
    internal fun show(title: String?, isFullScreen: Boolean) {
        tvTitle.text = title
        headerContainer.isVisible = title != null
        contentDivider.isVisible = title != null
        bottomSheetLayout.updateLayoutParams<ViewGroup.LayoutParams> {
            height = if (isFullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        isVisible = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    internal fun hide() {
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            isVisible = false
        } else {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
