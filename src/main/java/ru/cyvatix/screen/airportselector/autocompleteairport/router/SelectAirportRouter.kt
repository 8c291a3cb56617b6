package ru.cyvatix.screen.airportselector.autocompleteairport.router

import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.RouterRegistry
import cyvatix.common.ui.util.hideKeyboard
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/**
 * Closes the airport picker.
 */
class SelectAirportRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val routerRegistry: RouterRegistry,
) {

    fun close() {
        activityProvider.activity?.currentFocus?.hideKeyboard()
        appRouter.back()
    }
}
