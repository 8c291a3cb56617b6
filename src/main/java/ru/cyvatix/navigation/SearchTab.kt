/*
 * Bottom-bar tab hosting SearchTabFragment under the Search tag.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab
import ru.cyvatix.base.R

object SearchTab : Tab(
    id = R.id.bb_search_tab,
    tag = "Search",
    fragmentName = SearchTabFragment::class.java.name,
)
