/*
 * Binds the profile home's other section: it fetches the fragment's OtherViewModel once at bind
 * time, and each tap on the rate-app view then calls onRateAppClicked on it.
 */
package cyvatix.profile.home.other

import android.view.View
import cyvatix.profile.R
import cyvatix.profile.home.ProfileHomeFragment
import cyvatix.profile.home.ProfileHomeItem
import cyvatix.profile.home.ProfileSectionDelegate

class OtherDelegate : ProfileSectionDelegate(ProfileHomeItem.OTHER, R.layout.item_profile_home_other) {

    override fun bind(view: View, fragment: ProfileHomeFragment) {
        val viewModel = fragment.viewModel(OtherViewModel::class.java)
        view.findViewById<View>(R.id.profileRateApp).setOnClickListener { viewModel.onRateAppClicked() }
    }
}
