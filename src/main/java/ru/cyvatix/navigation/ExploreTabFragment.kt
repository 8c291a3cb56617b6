/*
 * Picks its root fragment per instance. On tablets it uses the configured price-map class name, or
 * an empty name when none is set; otherwise it uses the explore search fragment name from
 * ExploreTabConfig.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.TabFragment
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.di.AppComponent
import ru.cyvatix.utils.AndroidUtils

class ExploreTabFragment : TabFragment(
    rootFragmentName = if (AndroidUtils.isTablet(CyvatixDependencies.get().application())) {
        ExploreTabConfig.explorePriceMapFragmentClass?.name.orEmpty()
    } else {
        ExploreTabConfig.exploreSearchFragmentName
    },
    featureFlagsRepository = AppComponent.get().featureFlagsRepository(),
)
