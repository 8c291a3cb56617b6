package ru.cyvatix.navigation

import com.calbelor.ui.navigation.HotelsTab
import cyvatix.common.navigation.Tab
import ru.cyvatix.preferences.DevSettings

/**
 * The main screen's bottom bar tabs, in bar order; the first one is the tab the app opens on.
 * When explore is merged into the search tab, [ExploreTab] is left out, and the hotels tab is
 * only there while the developer setting enables it.
 */
class MainTabsProvider(private val devSettings: DevSettings) {

    fun getTabs(): List<Tab> {
        val search = searchTab
        return listOfNotNull<Tab>(
            search,
            ExploreTab.takeIf { search != ExploreSearchTab },
            HotelsTab.takeIf { devSettings.hotelsTabEnabled.get() },
            SubscriptionsTab,
            ProfileTab,
        )
    }
}
