/*
 * Binds the developer settings row. At view creation it fetches DevSettingsViewModel from the
 * fragment and routes taps on the row's button to it. The fragment removes this section from the
 * list when the build is not debug.
 */
package cyvatix.profile.home.devsettings

import android.view.View
import cyvatix.profile.R
import cyvatix.profile.home.ProfileHomeFragment
import cyvatix.profile.home.ProfileHomeItem
import cyvatix.profile.home.ProfileSectionDelegate

class DevSettingsDelegate : ProfileSectionDelegate(ProfileHomeItem.DEV_SETTINGS, R.layout.item_profile_home_dev_settings) {

    override fun bind(view: View, fragment: ProfileHomeFragment) {
        val viewModel = fragment.viewModel(DevSettingsViewModel::class.java)
        view.findViewById<View>(R.id.profileDevSettings).setOnClickListener { viewModel.onDevSettingsClicked() }
    }
}
