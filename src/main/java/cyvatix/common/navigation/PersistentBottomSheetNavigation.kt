package cyvatix.common.navigation

import android.view.View
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A persistent bottom sheet: the view [bottomSheetFragmentContainerId], with a
 * [BottomSheetBehavior], that a screen fills with its own fragment. On back an expanded sheet
 * collapses before anything below it goes back.
 */
class PersistentBottomSheetNavigation(@IdRes private val bottomSheetFragmentContainerId: Int) {

    /** False when the sheet is not shown expanded with a fragment in it. */
    internal fun collapse(activity: FragmentActivity): Boolean {
        activity.supportFragmentManager.findFragmentById(bottomSheetFragmentContainerId) ?: return false
        val view = activity.findViewById<View>(bottomSheetFragmentContainerId) ?: return false
        val behavior = (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>
            ?: return false
        if (!view.isVisible || behavior.state != BottomSheetBehavior.STATE_EXPANDED || behavior.skipCollapsed) {
            return false
        }
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        return true
    }
}
