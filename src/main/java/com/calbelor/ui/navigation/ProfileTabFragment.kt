package com.calbelor.ui.navigation

import com.calbelor.app.di.ApplicationComponent
import cyvatix.common.navigation.TabFragment

/**
 * The hotels profile tab; its root screen is the hotels profile.
 */
class ProfileTabFragment : TabFragment(
    rootFragmentName = PROFILE_FRAGMENT,
    featureFlagsRepository = ApplicationComponent.get().featureFlagsRepository(),
) {

    private companion object {
        /** Named as a string: the profile fragment does not compile yet. */
        const val PROFILE_FRAGMENT = "com.calbelor.feature.profile.main.ProfileFragment"
    }
}
