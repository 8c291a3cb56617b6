/*
 * Opens the developer settings screen by handing a new DevSettingsFragment to the navigation
 * holder.
 */
package cyvatix.profile.home.devsettings

import cyvatix.common.devsettings.ui.DevSettingsFragment
import cyvatix.profile.common.navigation.NavigationHolder

class DevSettingsRouter(
    private val navControllerHolder: NavigationHolder,
) {

    fun openDevSettings() {
        navControllerHolder.open(DevSettingsFragment())
    }
}
