package cyvatix.profile.old.view.header

import android.content.res.Resources
import cyvatix.profile.R

/** What the profile shows for a guest: a placeholder avatar and name. */
object FakeProfileData {

    @JvmField
    val avatarId: Int = R.drawable.ic_profile_avatar_placeholder

    fun getAvatarId(): Int = avatarId

    fun getUserName(resources: Resources): String = resources.getString(R.string.profile_guest_name)
}
