/*
 * Returns ExploreSearchTab when isExploreMergedTab() holds and isTablet() does not; every other
 * case returns SearchTab.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab

internal object SearchTabResolver : () -> Tab {
    override fun invoke(): Tab {
        return when {
            isExploreMergedTab() && !isTablet() -> ExploreSearchTab
            else -> SearchTab
        }
    }
}
