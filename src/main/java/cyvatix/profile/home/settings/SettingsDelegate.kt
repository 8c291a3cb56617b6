package cyvatix.profile.home.settings

import android.view.View
import cyvatix.profile.R
import cyvatix.profile.home.ProfileHomeFragment
import cyvatix.profile.home.ProfileHomeItem
import cyvatix.profile.home.ProfileSectionDelegate

/** The settings row: it opens the settings screen (currency, region, units, prices, citizenship). */
class SettingsDelegate : ProfileSectionDelegate(ProfileHomeItem.SETTINGS, R.layout.item_profile_home_settings) {

    override fun bind(view: View, fragment: ProfileHomeFragment) {
        view.setOnClickListener { fragment.viewModel(SettingsViewModel::class.java).onSettingsClicked() }
    }
}
