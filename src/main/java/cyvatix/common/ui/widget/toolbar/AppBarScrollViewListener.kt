package cyvatix.common.ui.widget.toolbar

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

/**
 * Lifts the app bar (gives it an elevation) while the scroll view under it is scrolled away from
 * its top, and lays it flat again at the top; [animateElevation] animates the change.
 */
class AppBarScrollViewListener @JvmOverloads constructor(
    private val appBar: View,
    private val toolbar: Toolbar?,
    private val animateElevation: Boolean = false,
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val elevation = if (scrollY > 0) appBar.resources.displayMetrics.density * LIFTED_ELEVATION_DP else 0f
        if (animateElevation) {
            ViewCompat.animate(appBar).translationZ(elevation).start()
        } else {
            ViewCompat.setElevation(appBar, elevation)
        }
    }

    private companion object {
        const val LIFTED_ELEVATION_DP = 4f
    }
}
