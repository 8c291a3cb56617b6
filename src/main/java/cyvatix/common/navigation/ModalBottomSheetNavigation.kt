package cyvatix.common.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cyvatix.common.navigation.view.BottomSheetView

/**
 * The modal bottom sheet: one fragment at a time in the [BottomSheetView] with id
 * [bottomSheetViewId]. The fragment is removed when the sheet closes, also when the user swipes
 * it away or taps outside it.
 */
class ModalBottomSheetNavigation(@IdRes private val bottomSheetViewId: Int) {

    private var title: String? = null
    private var isFullScreen = true

    internal fun currentBottomSheet(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.bottomSheetViewContainer)

    internal fun isOpen(activity: FragmentActivity): Boolean = currentBottomSheet(activity) != null

    internal fun open(activity: FragmentActivity, fragment: Fragment, title: String?, isFullScreen: Boolean) {
        this.title = title
        this.isFullScreen = isFullScreen
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.bottomSheetViewContainer, fragment)
            .commitNow()
        showView(activity)
    }

    /** False when no sheet is open. */
    internal fun close(activity: FragmentActivity): Boolean {
        val fragment = currentBottomSheet(activity) ?: return false
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        activity.findViewById<BottomSheetView>(bottomSheetViewId)?.hide()
        return true
    }

    /** Shows the sheet again for a fragment that the fragment manager restored. */
    internal fun restoreState(activity: FragmentActivity) {
        if (isOpen(activity)) showView(activity)
    }

    private fun showView(activity: FragmentActivity) {
        val view = activity.findViewById<BottomSheetView>(bottomSheetViewId) ?: return
        view.onHidden = {
            currentBottomSheet(activity)?.let { fragment ->
                activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
        view.show(title, isFullScreen)
    }
}
