/*
 * Bottom-bar tab hosting ExploreTabFragment under the Explore tag.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab
import ru.cyvatix.base.R

object ExploreTab : Tab(
    id = R.id.bb_explore_tab,
    tag = "Explore",
    fragmentName = ExploreTabFragment::class.java.name,
)
