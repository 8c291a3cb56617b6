package cyvatix.common.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cyvatix.common.navigation.view.SearchFormBottomSheetView

/**
 * The search form sheet: the fragment in the [SearchFormBottomSheetView] with id
 * [searchFormViewId], shown while it is there and removed when the sheet closes.
 */
class SearchFormNavigation(@IdRes private val searchFormViewId: Int) {

    internal fun currentSearchForm(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.searchFormContainer)

    /** False when no search form is open. */
    internal fun close(activity: FragmentActivity): Boolean {
        val fragment = currentSearchForm(activity) ?: return false
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        activity.findViewById<SearchFormBottomSheetView>(searchFormViewId)?.hide()
        return true
    }

    /** Shows the sheet for a search form fragment that the fragment manager restored. */
    internal fun restoreState(activity: FragmentActivity) {
        if (currentSearchForm(activity) == null) return
        val view = activity.findViewById<SearchFormBottomSheetView>(searchFormViewId) ?: return
        view.onHidden = {
            currentSearchForm(activity)?.let { fragment ->
                activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
        view.show()
    }
}
