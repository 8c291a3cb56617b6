package cyvatix.common.navigation

/**
 * Emitted by [AppRouter.observeNavigationEvents] whenever navigation makes [tab] the current tab.
 */
data class SwitchTabEvent(val tab: Tab)
