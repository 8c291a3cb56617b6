package com.calbelor.ui.view.avatar

import com.calbelor.ui.utils.auth.SocialNetworkStyle

/**
 * The signed-in user as [ProfileAvatarView] shows them: [name], photo ([photoUrl], null for none)
 * and the sign of the social network they signed in with.
 */
class ProfileAvatarViewModel(
    fullName: String,
    val photoUrl: String?,
    val socialNetworkStyle: SocialNetworkStyle,
) {
    val name: String = fullName
}
