package ru.cyvatix.navigation

import cyvatix.common.navigation.TabFragment
import ru.cyvatix.di.AppComponent

/**
 * The search tab when explore is merged into it (phones only): its root is the explore search
 * screen, so [ExploreTabConfig.exploreSearchFragmentName] must be set before the tab is built.
 */
class ExploreSearchTabFragment : TabFragment(
    rootFragmentName = ExploreTabConfig.exploreSearchFragmentName,
    featureFlagsRepository = AppComponent.get().featureFlagsRepository(),
)
