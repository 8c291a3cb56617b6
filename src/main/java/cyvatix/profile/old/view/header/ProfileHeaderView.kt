package cyvatix.profile.old.view.header

import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.shared.profile.data.datasource.dto.Profile

/** The old profile's header: the user's name, avatar and sign-in network, and the sign-in/out buttons. */
interface ProfileHeaderView : MvpView {
    fun showLogoutProgress()
    fun setAuthorized(authorized: Boolean, socialNetwork: String)
    fun setProfile(profile: Profile, contactsFilled: Boolean)
    fun showNoInternetToast()
}
