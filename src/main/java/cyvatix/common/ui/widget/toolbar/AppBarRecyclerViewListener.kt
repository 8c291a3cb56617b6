package cyvatix.common.ui.widget.toolbar

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Lifts the app bar (gives it an elevation) while the list under it is scrolled away from its
 * top, and lays it flat again when the list is back at the top; [animateElevation] animates the change.
 */
class AppBarRecyclerViewListener(
    private val appBar: View,
    private val toolbar: Toolbar,
    private val animateElevation: Boolean = false,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val elevation = if (recyclerView.canScrollVertically(-1)) {
            toolbar.resources.displayMetrics.density * LIFTED_ELEVATION_DP
        } else {
            0f
        }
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
