package com.calbelor.ui.navigation

import com.calbelor.app.di.ApplicationComponent
import com.calbelor.ui.screen.searchform.root.RootSearchFormFragment
import cyvatix.common.navigation.TabFragment

/**
 * The hotels tab. Its root screen is the hotels search form.
 */
class HotelsTabFragment : TabFragment(
    rootFragmentName = RootSearchFormFragment::class.java.name,
    featureFlagsRepository = ApplicationComponent.get().featureFlagsRepository(),
)
