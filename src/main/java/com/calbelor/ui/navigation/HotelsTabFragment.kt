package com.calbelor.ui.navigation

import com.calbelor.app.di.ApplicationComponent
import cyvatix.common.navigation.TabFragment

/**
 * The hotels tab. Its root screen, the hotels search form, is not in the program yet: the tab
 * stays empty until it is.
 */
class HotelsTabFragment : TabFragment(
    rootFragmentName = "",
    featureFlagsRepository = ApplicationComponent.get().featureFlagsRepository(),
)
