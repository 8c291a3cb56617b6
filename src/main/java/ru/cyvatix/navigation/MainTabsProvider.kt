package ru.cyvatix.navigation

import com.calbelor.ui.navigation.FavoritesTab
import com.calbelor.ui.navigation.HotelsTab
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.di.AppComponent
import cyvatix.common.navigation.Tab
import ru.cyvatix.preferences.DevSettings

/**
 * The main screen's bottom bar tabs, in bar order; the first one is the tab the app opens on.
 * When explore is merged into the search tab, [ExploreTab] is left out, and the hotels tab is
 * only there while the developer setting enables it.
 */
class MainTabsProvider(private val devSettings: DevSettings) {

    fun getTabs(): List<Tab> {
        // The hotels app's bar: hotels, favorites and the hotels profile.
        if (AppComponent.get().appBuildInfo().appType == BuildInfo.AppType.CALBELOR) {
            return listOf(HotelsTab, FavoritesTab, com.calbelor.ui.navigation.ProfileTab)
        }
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
