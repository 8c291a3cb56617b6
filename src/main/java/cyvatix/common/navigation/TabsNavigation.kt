package cyvatix.common.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

/**
 * The tabs in [containerId]: each tab's fragment (a [TabFragment]) is added once under the tab's
 * tag and only shown or hidden afterwards, so every tab keeps its own back stack of screens.
 * [initialTab] is shown first and is where back goes from the root of any other tab.
 */
open class TabsNavigation(
    private val initialTab: Tab,
    @IdRes protected val containerId: Int,
) {

    /** The shown tab; null until navigation shows one. */
    var currentTab: Tab? = null
        private set

    internal fun restoreState(activity: FragmentActivity) {
        if (currentTab == null) switchTab(activity, initialTab)
    }

    internal fun switchTab(activity: FragmentActivity, tab: Tab) {
        if (tab == currentTab) return
        showTab(activity, tab)
        currentTab = tab
    }

    /** Opens [screen] in [tab], or the current tab when it is null, switching to that tab first. */
    internal fun openScreen(activity: FragmentActivity, screen: Fragment, tab: Tab?, newRootScreen: Boolean) {
        val targetTab = tab ?: currentTab ?: initialTab
        switchTab(activity, targetTab)
        if (newRootScreen) replaceRoot(activity, targetTab, screen) else pushScreen(activity, targetTab, screen)
    }

    /** False when there is nothing to go back to: the root of the initial tab is shown. */
    internal fun back(activity: FragmentActivity): Boolean {
        val tab = currentTab ?: return false
        return when {
            popScreen(activity, tab) -> true
            tab != initialTab -> {
                switchTab(activity, initialTab)
                true
            }
            else -> false
        }
    }

    internal fun reselectTab(activity: FragmentActivity) {
        val tab = currentTab ?: return
        val handled = (currentScreen(activity) as? OnRootReselectHandler)?.onReselect() == true
        if (!handled) popToRoot(activity, tab)
    }

    internal fun clearTabBackStack(activity: FragmentActivity, tab: Tab) {
        popToRoot(activity, tab)
    }

    internal fun currentScreen(activity: FragmentActivity): Fragment? =
        currentTab?.let { topScreen(activity, it) }

    protected fun createTabFragment(activity: FragmentActivity, tab: Tab): Fragment =
        activity.supportFragmentManager.fragmentFactory
            .instantiate(activity.classLoader, tab.fragmentName)
            .also { it.arguments = tab.fragmentArgs?.let(::Bundle) }

    /** Shows [tab] in place of [currentTab]. */
    protected open fun showTab(activity: FragmentActivity, tab: Tab) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments
            .filter { it.id == containerId && it.tag != tabTag(tab) && !it.isHidden }
            .forEach { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
        val tabFragment = fragmentManager.findFragmentByTag(tabTag(tab))
        if (tabFragment == null) {
            val newTabFragment = createTabFragment(activity, tab)
            transaction.add(containerId, newTabFragment, tabTag(tab))
                .setPrimaryNavigationFragment(newTabFragment)
        } else {
            transaction.show(tabFragment)
                .setMaxLifecycle(tabFragment, Lifecycle.State.RESUMED)
                .setPrimaryNavigationFragment(tabFragment)
        }
        transaction.commitNow()
    }

    protected open fun topScreen(activity: FragmentActivity, tab: Tab): Fragment? =
        when (val tabFragment = tabFragment(activity, tab)) {
            is TabFragment -> tabFragment.currentScreen()
            else -> tabFragment
        }

    protected open fun pushScreen(activity: FragmentActivity, tab: Tab, screen: Fragment) {
        requireTabFragment(activity, tab).pushScreen(screen)
    }

    protected open fun replaceRoot(activity: FragmentActivity, tab: Tab, screen: Fragment) {
        requireTabFragment(activity, tab).replaceRoot(screen)
    }

    /** False when [tab] shows its root. */
    protected open fun popScreen(activity: FragmentActivity, tab: Tab): Boolean =
        (tabFragment(activity, tab) as? TabFragment)?.popScreen() == true

    protected open fun popToRoot(activity: FragmentActivity, tab: Tab) {
        (tabFragment(activity, tab) as? TabFragment)?.popToRoot()
    }

    private fun tabFragment(activity: FragmentActivity, tab: Tab): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(tabTag(tab))

    private fun requireTabFragment(activity: FragmentActivity, tab: Tab): TabFragment =
        tabFragment(activity, tab) as? TabFragment
            ?: error("The fragment of tab ${tab.tag} is not a TabFragment, so it cannot hold screens")

    private fun tabTag(tab: Tab): String = TAB_TAG_PREFIX + tab.tag

    private companion object {
        const val TAB_TAG_PREFIX = "tab:"
    }
}
