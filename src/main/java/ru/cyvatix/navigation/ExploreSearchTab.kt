/*
 * Tab tagged Explore Search that hosts ExploreSearchTabFragment.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab
import ru.cyvatix.base.R

object ExploreSearchTab : Tab(
    id = R.id.bb_search_tab,
    tag = "Explore Search",
    fragmentName = ExploreSearchTabFragment::class.java.name,
)
