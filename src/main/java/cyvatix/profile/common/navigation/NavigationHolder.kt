package cyvatix.profile.common.navigation

import androidx.fragment.app.Fragment

/**
 * Opens the profile's screens where the profile home set its way of opening them ([navigator]);
 * nothing opens while none is set.
 */
class NavigationHolder {

    var navigator: ((Fragment) -> Unit)? = null

    fun open(screen: Fragment) {
        navigator?.invoke(screen)
    }
}
