package cyvatix.common.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Overlays above the tabs in [containerId]: a stack of fragments of which only the top one is
 * shown. Modal overlays slide up from the bottom, the others open like a tab screen.
 */
class OverlayNavigation(@IdRes private val containerId: Int) {

    internal fun currentOverlay(activity: FragmentActivity): Fragment? =
        overlays(activity.supportFragmentManager).lastOrNull()

    /**
     * With [addToBackStack] the current overlay stays below [fragment] and comes back on back,
     * otherwise [fragment] takes its place.
     */
    internal fun open(activity: FragmentActivity, fragment: Fragment, addToBackStack: Boolean, isModal: Boolean) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (isModal) {
            transaction.setCustomAnimations(R.anim.overlay_open_enter, R.anim.overlay_open_exit)
        } else {
            transaction.setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_open_exit)
        }
        overlays(fragmentManager).lastOrNull()?.let { current ->
            if (addToBackStack) transaction.hide(current) else transaction.remove(current)
        }
        transaction.add(containerId, fragment, if (isModal) TAG_MODAL else TAG_SCREEN).commitNow()
    }

    /** Closes the top overlay; false when there is none. */
    internal fun back(activity: FragmentActivity): Boolean {
        val fragmentManager = activity.supportFragmentManager
        val overlays = overlays(fragmentManager)
        val top = overlays.lastOrNull() ?: return false
        val transaction = fragmentManager.beginTransaction()
        if (top.tag == TAG_MODAL) {
            transaction.setCustomAnimations(R.anim.overlay_close_enter, R.anim.overlay_close_exit)
        } else {
            transaction.setCustomAnimations(R.animator.fragment_close_enter, R.animator.fragment_close_exit)
        }
        transaction.remove(top)
        overlays.getOrNull(overlays.lastIndex - 1)?.let { transaction.show(it) }
        transaction.commitNow()
        return true
    }

    internal fun closeAll(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        val overlays = overlays(fragmentManager)
        if (overlays.isEmpty()) return
        val transaction = fragmentManager.beginTransaction()
        overlays.forEach { transaction.remove(it) }
        transaction.commitNow()
    }

    private fun overlays(fragmentManager: FragmentManager): List<Fragment> =
        fragmentManager.fragments.filter { it.id == containerId }

    private companion object {
        const val TAG_MODAL = "overlay_modal"
        const val TAG_SCREEN = "overlay_screen"
    }
}
