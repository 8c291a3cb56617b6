package cyvatix.common.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * An activity's navigation, from bottom to top: tabs, the persistent bottom sheet, overlays, the
 * overlay persistent bottom sheet, the search form and the modal bottom sheet. It keeps no
 * activity, so it can outlive one in [NavigatorHolder]; [AppRouter] hands it the current one.
 */
class Navigator(
    private val tabsNavigation: TabsNavigation,
    private val overlayNavigation: OverlayNavigation,
    private val searchFormNavigation: SearchFormNavigation?,
    private val modalBottomSheetNavigation: ModalBottomSheetNavigation,
    private val persistentBottomSheetNavigation: PersistentBottomSheetNavigation,
    private val overlayPersistentBottomSheetNavigation: PersistentBottomSheetNavigation?,
) {

    internal val currentTab: Tab?
        get() = tabsNavigation.currentTab

    internal fun restoreState(activity: FragmentActivity) {
        tabsNavigation.restoreState(activity)
        searchFormNavigation?.restoreState(activity)
        modalBottomSheetNavigation.restoreState(activity)
    }

    internal fun openScreen(activity: FragmentActivity, screen: Fragment, tab: Tab?, newRootScreen: Boolean) {
        tabsNavigation.openScreen(activity, screen, tab, newRootScreen)
    }

    internal fun switchTab(activity: FragmentActivity, tab: Tab) {
        tabsNavigation.switchTab(activity, tab)
    }

    internal fun reselectTab(activity: FragmentActivity) {
        tabsNavigation.reselectTab(activity)
    }

    internal fun clearTabBackStack(activity: FragmentActivity, tab: Tab) {
        tabsNavigation.clearTabBackStack(activity, tab)
    }

    internal fun openOverlay(activity: FragmentActivity, fragment: Fragment, addToBackStack: Boolean, isModal: Boolean) {
        overlayNavigation.open(activity, fragment, addToBackStack, isModal)
    }

    internal fun closeAllOverlays(activity: FragmentActivity) {
        overlayNavigation.closeAll(activity)
    }

    internal fun openModalBottomSheet(activity: FragmentActivity, fragment: Fragment, title: String?, isFullScreen: Boolean) {
        modalBottomSheetNavigation.open(activity, fragment, title, isFullScreen)
    }

    internal fun closeModalBottomSheet(activity: FragmentActivity) {
        modalBottomSheetNavigation.close(activity)
    }

    internal fun isModalBottomSheetOpen(activity: FragmentActivity): Boolean =
        modalBottomSheetNavigation.isOpen(activity)

    internal fun currentModalBottomSheet(activity: FragmentActivity): Fragment? =
        modalBottomSheetNavigation.currentBottomSheet(activity)

    internal fun currentOverlay(activity: FragmentActivity): Fragment? = overlayNavigation.currentOverlay(activity)

    internal fun currentScreen(activity: FragmentActivity): Fragment? = tabsNavigation.currentScreen(activity)

    /**
     * The top fragment may consume back as an [OnBackPressHandler]; otherwise the topmost layer
     * that can goes back. False when nothing could: the activity is to be closed.
     */
    internal fun back(activity: FragmentActivity): Boolean {
        val topFragment = currentModalBottomSheet(activity)
            ?: searchFormNavigation?.currentSearchForm(activity)
            ?: currentOverlay(activity)
            ?: currentScreen(activity)
        if ((topFragment as? OnBackPressHandler)?.onBackPressedHandled() == true) return true

        return modalBottomSheetNavigation.close(activity) ||
            searchFormNavigation?.close(activity) == true ||
            overlayPersistentBottomSheetNavigation?.collapse(activity) == true ||
            overlayNavigation.back(activity) ||
            persistentBottomSheetNavigation.collapse(activity) ||
            tabsNavigation.back(activity)
    }
}
