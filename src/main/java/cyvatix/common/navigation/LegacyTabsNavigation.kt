/*
 * Treats the fragments in containerId as the current tab's stack, bottom first, in the fragment
 * manager's order: pushing hides the top and adds a screen, popping removes the top and shows the
 * one below, so the methods here keep only the top visible. Other tabs live only in savedStacks,
 * which showTab fills and empties and popToRoot trims. Every change is committed with commitNow,
 * so the next screens() call already sees it.
 */
package cyvatix.common.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cyvatix.common.navigation.backstack.BackStackEntry

/**
 * Tabs whose screens sit straight in [containerId], the top one shown and the ones below hidden.
 * Only the current tab's screens are alive: switching tabs saves them as [BackStackEntry]s and
 * makes the other tab's screens again, or its root from the [Tab].
 */
class LegacyTabsNavigation(
    initialTab: Tab,
    @IdRes containerId: Int,
) : TabsNavigation(initialTab, containerId) {

    /**
     * Saved stacks of tabs not on screen, bottom first; showTab takes a tab's entry out when it
     * shows that tab, so a tab's screens are either live or saved.
     */
    private val savedStacks = mutableMapOf<Tab, List<BackStackEntry>>()

    override fun showTab(activity: FragmentActivity, tab: Tab) {
        val fragmentManager = activity.supportFragmentManager
        val previousTab = currentTab
        val liveScreens = screens(fragmentManager)
        // Screens the fragment manager restored for a new navigator are kept as this tab's.
        if (previousTab == null && liveScreens.isNotEmpty()) return

        val transaction = fragmentManager.beginTransaction()
        if (previousTab != null) {
            savedStacks[previousTab] = liveScreens.map { BackStackEntry.create(it, fragmentManager) }
            liveScreens.forEach { transaction.remove(it) }
        }
        // A tab with no saved stack, such as one shown for the first time, starts from its root
        // fragment; e.g. a saved stack of three comes back as three screens with the lower two
        // hidden.
        val screens = savedStacks.remove(tab)?.map { it.recreateFragment(activity) }
            ?: listOf(createTabFragment(activity, tab))
        screens.forEachIndexed { index, screen ->
            transaction.add(containerId, screen)
            if (index < screens.lastIndex) transaction.hide(screen)
        }
        transaction.commitNow()
    }

    /**
     * Only the current tab's screens exist, so the live top is returned whatever tab is passed.
     */
    override fun topScreen(activity: FragmentActivity, tab: Tab): Fragment? =
        screens(activity.supportFragmentManager).lastOrNull()

    override fun pushScreen(activity: FragmentActivity, tab: Tab, screen: Fragment) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
            .setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_open_exit)
        screens(fragmentManager).lastOrNull()?.let { transaction.hide(it) }
        transaction.add(containerId, screen).commitNow()
    }

    override fun replaceRoot(activity: FragmentActivity, tab: Tab, screen: Fragment) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        screens(fragmentManager).forEach { transaction.remove(it) }
        transaction.add(containerId, screen).commitNow()
    }

    override fun popScreen(activity: FragmentActivity, tab: Tab): Boolean {
        val fragmentManager = activity.supportFragmentManager
        val screens = screens(fragmentManager)
        // A lone root, or no screen at all, cannot be popped; returning false leaves back handling
        // to the caller.
        if (screens.size < 2) return false
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.animator.fragment_close_enter, R.animator.fragment_close_exit)
            .remove(screens.last())
            .show(screens[screens.lastIndex - 1])
            .commitNow()
        return true
    }

    override fun popToRoot(activity: FragmentActivity, tab: Tab) {
        if (tab != currentTab) {
            // A tab not on screen has its saved stack cut to the first entry, its root; a tab with
            // no entry is left alone, since showTab makes its root anyway.
            savedStacks[tab]?.let { savedStacks[tab] = it.take(1) }
            return
        }
        val fragmentManager = activity.supportFragmentManager
        val screens = screens(fragmentManager)
        if (screens.size < 2) return
        val transaction = fragmentManager.beginTransaction()
        screens.drop(1).forEach { transaction.remove(it) }
        transaction.show(screens.first()).commitNow()
    }

    private fun screens(fragmentManager: FragmentManager): List<Fragment> =
        fragmentManager.fragments.filter { it.id == containerId }
}
