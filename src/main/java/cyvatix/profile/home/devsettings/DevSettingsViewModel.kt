/*
 * Forwards a tap on the developer settings row to DevSettingsRouter, which opens that screen.
 */
package cyvatix.profile.home.devsettings

import androidx.lifecycle.ViewModel

class DevSettingsViewModel(
    private val devSettingsRouter: DevSettingsRouter,
) : ViewModel() {

    fun onDevSettingsClicked() {
        devSettingsRouter.openDevSettings()
    }
}
