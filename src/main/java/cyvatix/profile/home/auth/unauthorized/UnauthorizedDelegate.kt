/*
 * Binds the signed-out section. When the row's view is created, it takes UnauthorizedViewModel
 * from the fragment and sends taps on the sign-in view to it.
 */
package cyvatix.profile.home.auth.unauthorized

import android.view.View
import cyvatix.profile.R
import cyvatix.profile.home.ProfileHomeFragment
import cyvatix.profile.home.ProfileHomeItem
import cyvatix.profile.home.ProfileSectionDelegate

class UnauthorizedDelegate : ProfileSectionDelegate(ProfileHomeItem.UNAUTHORIZED, R.layout.item_profile_home_unauthorized) {

    override fun bind(view: View, fragment: ProfileHomeFragment) {
        val viewModel = fragment.viewModel(UnauthorizedViewModel::class.java)
        view.findViewById<View>(R.id.profileSignIn).setOnClickListener { viewModel.onSignInClicked() }
    }
}
