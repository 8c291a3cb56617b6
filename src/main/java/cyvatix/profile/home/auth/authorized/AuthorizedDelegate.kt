package cyvatix.profile.home.auth.authorized

import android.view.View
import cyvatix.profile.R
import cyvatix.profile.home.ProfileHomeFragment
import cyvatix.profile.home.ProfileHomeItem
import cyvatix.profile.home.ProfileSectionDelegate

/** The signed-in account's section (sign-in is a stand-in that fails, so it shows only its title). */
class AuthorizedDelegate : ProfileSectionDelegate(ProfileHomeItem.AUTHORIZED, R.layout.item_profile_home_authorized) {

    override fun bind(view: View, fragment: ProfileHomeFragment) = Unit
}
