package ru.cyvatix.navigation

import cyvatix.common.navigation.TabFragment
import ru.cyvatix.di.AppComponent

/**
 * The profile tab. Its root screen, the profile home (cyvatix/profile/home), is not in the program
 * yet: the tab stays empty until it is.
 */
class ProfileTabFragment : TabFragment(
    rootFragmentName = "",
    featureFlagsRepository = AppComponent.get().featureFlagsRepository(),
)
