package cyvatix.common.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The app-wide router: runs navigation commands with the [Navigator] and the activity attached
 * last. Commands given while either is missing or the activity's state is saved wait and run,
 * in order, once both are attached again.
 */
class AppRouter {

    var activity: FragmentActivity? = null
        private set

    private var attachedNavigator: Navigator? = null
    private var isStateSaved = false
    private val pendingCommands = ArrayDeque<(Navigator, FragmentActivity) -> Unit>()
    private val navigationEvents = PublishRelay.create<Any>()

    fun setNavigator(navigator: Navigator) {
        attachedNavigator = navigator
        isStateSaved = false
        executePendingCommands()
    }

    fun attachActivity(activity: FragmentActivity) {
        this.activity = activity
        isStateSaved = false
        executePendingCommands()
    }

    /** Only the attached activity is detached, together with its navigator. */
    fun detachActivity(activity: FragmentActivity) {
        if (this.activity !== activity) return
        this.activity = null
        attachedNavigator = null
    }

    /** Called once the activity saved its state: commands wait until it is attached again. */
    fun saveState() {
        isStateSaved = true
    }

    /** Brings the navigator in line with the fragments the activity restored, or shows the first tab. */
    fun restoreState() {
        isStateSaved = false
        execute { navigator, activity -> navigator.restoreState(activity) }
    }

    /** Emits a [SwitchTabEvent] whenever a command changes the current tab. */
    fun observeNavigationEvents(): Observable<Any> = navigationEvents.hide()

    fun openScreen(screen: Fragment, tab: Tab? = null, newRootScreen: Boolean = false) {
        execute { navigator, activity -> navigator.openScreen(activity, screen, tab, newRootScreen) }
    }

    fun switchTab(tab: Tab) {
        execute { navigator, activity -> navigator.switchTab(activity, tab) }
    }

    fun reselectTab() {
        execute { navigator, activity -> navigator.reselectTab(activity) }
    }

    /** Leaves only the root screen in [tab]. */
    fun clearTabBackStack(tab: Tab) {
        execute { navigator, activity -> navigator.clearTabBackStack(activity, tab) }
    }

    fun openOverlay(fragment: Fragment, addToBackStack: Boolean = true, isModal: Boolean = true) {
        execute { navigator, activity -> navigator.openOverlay(activity, fragment, addToBackStack, isModal) }
    }

    fun closeAllOverlays() {
        execute { navigator, activity -> navigator.closeAllOverlays(activity) }
    }

    fun openModalBottomSheet(fragment: Fragment, title: String? = null, isFullScreen: Boolean = true) {
        execute { navigator, activity -> navigator.openModalBottomSheet(activity, fragment, title, isFullScreen) }
    }

    fun closeModalBottomSheet() {
        execute { navigator, activity -> navigator.closeModalBottomSheet(activity) }
    }

    /** Finishes the activity when there is nothing to go back to. */
    fun back() {
        execute { navigator, activity ->
            if (!navigator.back(activity)) activity.finish()
        }
    }

    fun currentTab(): Tab? = attachedNavigator?.currentTab

    fun currentScreen(): Fragment? = query { navigator, activity -> navigator.currentScreen(activity) }

    fun currentOverlay(): Fragment? = query { navigator, activity -> navigator.currentOverlay(activity) }

    fun currentModalBottomSheet(): Fragment? =
        query { navigator, activity -> navigator.currentModalBottomSheet(activity) }

    /** Null while no navigator or activity is attached. */
    fun isModalBottomSheetOpen(): Boolean? =
        query { navigator, activity -> navigator.isModalBottomSheetOpen(activity) }

    private inline fun <T> query(block: (Navigator, FragmentActivity) -> T?): T? {
        val navigator = attachedNavigator ?: return null
        val activity = activity ?: return null
        return block(navigator, activity)
    }

    private fun canExecute(): Boolean {
        val activity = activity ?: return false
        return attachedNavigator != null && !isStateSaved && !activity.supportFragmentManager.isStateSaved
    }

    private fun execute(command: (Navigator, FragmentActivity) -> Unit) {
        if (!canExecute()) {
            pendingCommands.addLast(command)
            return
        }
        val navigator = checkNotNull(attachedNavigator)
        val previousTab = navigator.currentTab
        command(navigator, checkNotNull(activity))
        val tab = navigator.currentTab
        if (tab != null && tab != previousTab) navigationEvents.accept(SwitchTabEvent(tab))
    }

    private fun executePendingCommands() {
        while (pendingCommands.isNotEmpty() && canExecute()) {
            execute(pendingCommands.removeFirst())
        }
    }
}
